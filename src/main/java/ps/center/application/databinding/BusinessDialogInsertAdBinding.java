/*
 * Binds the R.layout.business_dialog_insert_ad layout: a closeAdBtn ImageView and an insertView
 * FrameLayout under a RelativeLayout root. inflate creates the tree and hands it to bind, which
 * can also take an existing tree. bind confirms that both ids resolve before building the binding.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogInsertAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeAdBtn;

  @NonNull
  public final FrameLayout insertView;

  private BusinessDialogInsertAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeAdBtn, @NonNull FrameLayout insertView) {
    this.rootView = rootView;
    this.closeAdBtn = closeAdBtn;
    this.insertView = insertView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogInsertAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogInsertAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only shapes the root's layout params, and the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_insert_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogInsertAdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // closeAdBtn is looked up first. If it is missing, insertView is never searched and id stays
    // R.id.closeAdBtn.
    missingId: {
      id = R.id.closeAdBtn;
      ImageView closeAdBtn = rootView.findViewById(id);
      if (closeAdBtn == null) {
        break missingId;
      }

      id = R.id.insertView;
      FrameLayout insertView = rootView.findViewById(id);
      if (insertView == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the top element is of another
      // type.
      return new BusinessDialogInsertAdBinding((RelativeLayout) rootView, closeAdBtn, insertView);
    }
    // Reports the missing view by resource name, not by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
