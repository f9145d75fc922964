/*
 * Binds the single text view of the business_item_exception_event_content_layout layout. inflate
 * creates the tree and bind looks up bugContent, so an instance exists only when that view is
 * present. getRoot returns the tree's root.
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

public final class BusinessItemExceptionEventContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bugContent;

  private BusinessItemExceptionEventContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bugContent) {
    this.rootView = rootView;
    this.bugContent = bugContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemExceptionEventContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemExceptionEventContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params. Attachment is left to addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.business_item_exception_event_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemExceptionEventContentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bugContent;
      TextView bugContent = rootView.findViewById(id);
      if (bugContent == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new BusinessItemExceptionEventContentLayoutBinding((RelativeLayout) rootView,
          bugContent);
    }
    // With only one lookup, a failure here always names bugContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
