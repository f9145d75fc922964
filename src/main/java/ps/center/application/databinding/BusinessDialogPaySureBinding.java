/*
 * Binds the R.layout.business_dialog_pay_sure layout, exposing its cancel and submit TextViews
 * under a RelativeLayout root. Both inflate overloads lead to bind, which builds the binding only
 * if both ids resolve. If either is missing, bind throws with the first missing id's name.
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

public final class BusinessDialogPaySureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  private BusinessDialogPaySureBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit) {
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
  public static BusinessDialogPaySureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogPaySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, a non-null parent is required for
    // the manual addView.
    View root = inflater.inflate(R.layout.business_dialog_pay_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogPaySureBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // cancel is searched before submit, so if both are missing only R.id.cancel appears in the
    // message.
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

      // Both views exist at this point. The top element must be a RelativeLayout for the cast.
      return new BusinessDialogPaySureBinding((RelativeLayout) rootView, cancel, submit);
    }
    // Turns the failed numeric id into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
