/*
 * Binds the R.layout.business_dialog_identity_authentication_tips layout, exposing its cancel and
 * submit TextViews and its RelativeLayout root. Both inflate overloads end in bind. bind requires
 * both ids to be present and throws, naming the first one missing, if either is not.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogIdentityAuthenticationTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  private BusinessDialogIdentityAuthenticationTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.business_dialog_identity_authentication_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogIdentityAuthenticationTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // cancel is checked before submit. If both are absent, only R.id.cancel is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Both children were found, and the root must be a RelativeLayout for this cast.
      return new BusinessDialogIdentityAuthenticationTipsBinding((RelativeLayout) rootView, cancel,
          submit);
    }
    // Uses the resource name of the failed id in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
