/*
 * Holds typed references to the ad container and cancel view of one inflated layout. Every
 * instance comes from bind, either directly on an existing view tree or through inflate, which
 * builds the tree from the layout resource and then binds it.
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

public final class AlphaAdActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View cancelLayout;

  private AlphaAdActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull View cancelLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cancelLayout = cancelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphaAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphaAdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attachment happens below
    // and only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alpha_ad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphaAdActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last looked-up id, so a break names the first missing view. For example,
    // if adLayout is found but cancelLayout is absent, id is left at R.id.cancelLayout.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      View cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      return new AlphaAdActivityBinding((RelativeLayout) rootView, adLayout, cancelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
