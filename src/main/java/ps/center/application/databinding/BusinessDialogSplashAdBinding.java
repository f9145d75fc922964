/*
 * Gives typed access to the business_dialog_splash_ad layout, whose only required child is the
 * FrameLayout held in splashView; the RelativeLayout root is returned by getRoot. The inflate
 * overloads build the tree and call bind, which checks for that single child.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogSplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashView;

  private BusinessDialogSplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashView) {
    this.rootView = rootView;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.business_dialog_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogSplashAdBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labelled block used for several views.
    int id = R.id.splashView;
    FrameLayout splashView = rootView.findViewById(id);
    if (splashView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a RelativeLayout root element, otherwise ClassCastException.
    return new BusinessDialogSplashAdBinding((RelativeLayout) rootView, splashView);
  }
}
