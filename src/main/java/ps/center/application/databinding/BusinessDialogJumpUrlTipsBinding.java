/*
 * Binds the R.layout.business_dialog_jump_url_tips layout, exposing its cancel and copy Buttons
 * and its url TextView under a RelativeLayout root. inflate delegates to bind, which looks up the
 * three ids in order. If all are found, bind builds the binding; otherwise it throws with the name
 * of the first one missing.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogJumpUrlTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView url;

  private BusinessDialogJumpUrlTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button copy, @NonNull TextView url) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy = copy;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogJumpUrlTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is detached and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogJumpUrlTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching follows by hand. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.business_dialog_jump_url_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogJumpUrlTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Order is cancel, copy, url. For instance, with cancel found and copy absent, id is R.id.copy
    // when the block is left, and url is not searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      Button copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // All three views are non-null here. The root must be a RelativeLayout for this cast.
      return new BusinessDialogJumpUrlTipsBinding((RelativeLayout) rootView, cancel, copy, url);
    }
    // The failed id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
