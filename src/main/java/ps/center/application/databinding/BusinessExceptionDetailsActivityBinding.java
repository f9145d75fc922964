/*
 * Binds the business_exception_details_activity layout to typed fields: a content text, a title
 * text and a titleLayout, all under a RelativeLayout root. The inflate overloads build the tree
 * and delegate to bind. Bind finds the three children in that order and fails on the first absent
 * one. The binding stores only these final references and leaves the text to callers.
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

public final class BusinessExceptionDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * This inner RelativeLayout is distinct from the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private BusinessExceptionDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessExceptionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessExceptionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the return value is the layout root and not the parent; attaching,
    // if requested, follows.
    View root = inflater.inflate(R.layout.business_exception_details_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessExceptionDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element, otherwise ClassCastException.
      return new BusinessExceptionDetailsActivityBinding((RelativeLayout) rootView, content, title,
          titleLayout);
    }
    // Reports the first absent id; if title and titleLayout were both missing, title is named
    // because it is checked before titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
