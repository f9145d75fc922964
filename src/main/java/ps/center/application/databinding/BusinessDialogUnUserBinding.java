/*
 * Binds the business_dialog_un_user layout to four typed TextView fields, cancel, desc, submit and
 * title, under a RelativeLayout root. The inflate overloads create the tree and pass its root to
 * bind. Bind checks each child in that order and throws on the first absent one. The instance
 * stores only final view references and does not configure the views.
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

public final class BusinessDialogUnUserBinding implements ViewBinding {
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

  private BusinessDialogUnUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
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
  public static BusinessDialogUnUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root and it carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogUnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root; the optional parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.business_dialog_un_user, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogUnUserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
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

      // The cast requires a RelativeLayout as the layout's root element, otherwise
      // ClassCastException.
      return new BusinessDialogUnUserBinding((RelativeLayout) rootView, cancel, desc, submit,
          title);
    }
    // Names the first absent id; a layout missing desc and title reports desc, because desc is
    // looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
