/*
 * Binds the business_dialog_service layout to typed fields: a close image, two content texts, a
 * copy text, a title, a submitLayout frame and an inner RelativeLayout. The inflate overloads
 * create the tree from the layout and hand its root to bind. Bind finds the seven children in a
 * fixed order and fails on the first absent one. The object keeps only final references to views
 * owned by that tree, so it is valid as long as the tree is in use.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView copyServiceNumber;

  /**
   * This inner RelativeLayout is separate from the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout submitLayout;

  @NonNull
  public final TextView title;

  private BusinessDialogServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull TextView content2,
      @NonNull TextView copyServiceNumber, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout submitLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.content2 = content2;
    this.copyServiceNumber = copyServiceNumber;
    this.rootLayout = rootLayout;
    this.submitLayout = submitLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root and not the parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.business_dialog_service, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogServiceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The ids looked up here mix snake_case (close_btn, copy_service_number) with camelCase
      // (rootLayout, submitLayout), while every field is camelCase. A renamed id in the layout
      // must be renamed in its lookup as well.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.copy_service_number;
      TextView copyServiceNumber = rootView.findViewById(id);
      if (copyServiceNumber == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      FrameLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; another type throws ClassCastException.
      return new BusinessDialogServiceBinding((RelativeLayout) rootView, closeBtn, content,
          content2, copyServiceNumber, rootLayout, submitLayout, title);
    }
    // Names the first absent id. For example, a layout lacking content2 reports content2 even if
    // title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
