/*
 * Wraps the permission-request tips dialog and exposes its four required text views, so the dialog
 * can fill in its text and wire its two action buttons. Both inflate overloads create the view
 * from the layout resource and delegate to bind. bind finds each view by ID in a fixed order, and
 * the private constructor runs only when none is missing.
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

public final class DialogPermissionRequestTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogPermissionRequestTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, and attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_request_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequestTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that ID. For example, if cancel is found
    // but content is not, the exception names R.id.content, and submit and title are never
    // searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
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

      return new DialogPermissionRequestTipsBinding((RelativeLayout) rootView, cancel, content,
          submit, title);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
