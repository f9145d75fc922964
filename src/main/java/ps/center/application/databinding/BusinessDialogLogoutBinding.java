/*
 * Binds the R.layout.business_dialog_logout layout, giving access to its cancel, desc, submit and
 * title TextViews and its RelativeLayout root. Either inflate overload creates the tree and passes
 * it to bind. bind can also be used on an already inflated view: it resolves the four ids in that
 * order and throws on the first that is absent.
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

public final class BusinessDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private BusinessDialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView desc, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desc = desc;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is passed so the root's layout params match
    // it, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view can leave the root already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BusinessDialogLogoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // If cancel and desc resolve but submit does not, id is R.id.submit when the block is left,
    // and title is not looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast needs the top element to be a
      // RelativeLayout.
      return new BusinessDialogLogoutBinding((RelativeLayout) rootView, cancel, desc, submit,
          title);
    }
    // Converts the failed id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
