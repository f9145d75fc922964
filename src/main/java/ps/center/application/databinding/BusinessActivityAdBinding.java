/*
 * Binds a layout whose root holds a frame container and an image view, and exposes them as final
 * fields once both are found. inflate builds the tree from the layout resource and delegates to
 * bind, and bind can also be called alone on an existing tree.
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

public final class BusinessActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.sdk_ad_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout sdkAdLayout;

  @NonNull
  public final ImageView theme;

  private BusinessActivityAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout sdkAdLayout, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.sdkAdLayout = sdkAdLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the message names sdk_ad_layout.
      // The text comes from getResourceName, which gives the package:type/entry form.
      id = R.id.sdk_ad_layout;
      FrameLayout sdkAdLayout = rootView.findViewById(id);
      if (sdkAdLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      return new BusinessActivityAdBinding((RelativeLayout) rootView, sdkAdLayout, theme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
