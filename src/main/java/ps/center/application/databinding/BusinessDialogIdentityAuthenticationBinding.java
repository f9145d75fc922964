/*
 * Binds the R.layout.business_dialog_identity_authentication layout: two EditText inputs, idCard
 * and name, a closeBtn image and a submit text, under a RelativeLayout root. Callers inflate
 * through either inflate overload or call bind on an existing view. bind verifies that all four
 * children exist before constructing the binding, and otherwise throws with the first missing id's
 * name.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Declared as EditText, so the view at R.id.idCard must be an EditText or subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView submit;

  private BusinessDialogIdentityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull EditText idCard, @NonNull EditText name,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.idCard = idCard;
    this.name = name;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach, so no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation, so a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.business_dialog_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Checks run closeBtn, idCard, name, submit. The first null stops the block with id naming
    // that view, and later ones are skipped.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.idCard;
      EditText idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Every reference is non-null here. rootView must be a RelativeLayout for the cast to
      // succeed.
      return new BusinessDialogIdentityAuthenticationBinding((RelativeLayout) rootView, closeBtn,
          idCard, name, submit);
    }
    // Resolves the failed id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
