/*
 * Gives the alternate-login screen typed handles to its required views: images, text buttons, a
 * LinearLayout container, and the root RelativeLayout. The root is exposed both through getRoot
 * and through the rootLayout field. Either inflate overload builds the tree from the layout
 * resource and calls bind. bind resolves nine IDs in order and throws on the first one missing. If
 * any lookup fails, no binding is created, so callers never see a partly filled object.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessMoreLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  /**
   * This field is filled from the resource ID R.id.layout, through the local variable layout in
   * bind. Its name differs from both.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView wxLogin;

  private BusinessMoreLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView bg, @NonNull ImageView icon,
      @NonNull LinearLayout layout_2, @NonNull TextView phoneLogin,
      @NonNull RelativeLayout rootLayout, @NonNull TextView title, @NonNull TextView tvAppName,
      @NonNull ImageView wechatIcon, @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bg = bg;
    this.icon = icon;
    this.layout_2 = layout_2;
    this.phoneLogin = phoneLogin;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvAppName = tvAppName;
    this.wechatIcon = wechatIcon;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessMoreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessMoreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The manual addView below
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.business_more_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessMoreLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, a missing wx_login reaches the
    // throw with id equal to R.id.wx_login, after eight successful lookups.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      // This step needs no ID, so id keeps R.id.phone_login until the next assignment. A root that
      // is not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.wechatIcon;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.wx_login;
      TextView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as the private root and once as rootLayout,
      // so getRoot and rootLayout return the same view.
      return new BusinessMoreLoginLayoutBinding((RelativeLayout) rootView, backBtn, bg, icon,
          layout, phoneLogin, rootLayout, title, tvAppName, wechatIcon, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
