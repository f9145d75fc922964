/*
 * Wraps the default toast background layout and exposes its content text view and its root, which
 * appears both as getRoot and as the rootLayout field. Control passes from either inflate overload
 * into bind, or straight into bind for a view built elsewhere. bind requires only the content view
 * to be findable by ID. Without it, bind throws before any binding exists.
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

public final class BusinessLeyoutBusinessSdkToastDefaultBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rootLayout;

  private BusinessLeyoutBusinessSdkToastDefaultBgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastDefaultBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastDefaultBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_leyout_business_sdk_toast_default_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastDefaultBgBinding bind(@NonNull View rootView) {
    TextView content = rootView.findViewById(R.id.content);
    if (content == null) {
      int missingId = R.id.content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    // rootLayout is the root cast, not a search result, so it cannot trigger the missing-view
    // path. It can only throw ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new BusinessLeyoutBusinessSdkToastDefaultBgBinding((RelativeLayout) rootView, content,
        rootLayout);
  }
}
