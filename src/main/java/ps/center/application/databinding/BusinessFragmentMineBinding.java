/*
 * Binds the business_fragment_mine layout to typed final fields. The fields are an ad container, a
 * RecyclerView, user info views and a group of views prefixed vipBanner, all under a
 * RelativeLayout root. Both inflate overloads pass the inflated root to bind. bind fills the
 * rootLayout field from the root itself and looks up the twelve other children in order. It throws
 * on the first child that is missing, so a returned binding has every field set.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessFragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View paddingView;

  /**
   * Not a separate child: bind stores the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView settings;

  /**
   * Named like a layout but declared as an ImageView; a view of another class under the topLayout
   * id fails the assignment with ClassCastException.
   */
  @NonNull
  public final ImageView topLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userInfoGotoImg;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipBannerBtn;

  @NonNull
  public final TextView vipBannerDesc;

  @NonNull
  public final RelativeLayout vipBannerLayout;

  @NonNull
  public final ImageView vipBannerLogo;

  @NonNull
  public final TextView vipBannerTitle;

  /**
   * Private, so instances exist only after bind has checked every lookup.
   */
  private BusinessFragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull View paddingView, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView settings, @NonNull ImageView topLayout, @NonNull ImageView userIcon,
      @NonNull ImageView userInfoGotoImg, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userName, @NonNull TextView vipBannerBtn, @NonNull TextView vipBannerDesc,
      @NonNull RelativeLayout vipBannerLayout, @NonNull ImageView vipBannerLogo,
      @NonNull TextView vipBannerTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.paddingView = paddingView;
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.topLayout = topLayout;
    this.userIcon = userIcon;
    this.userInfoGotoImg = userInfoGotoImg;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.vipBannerBtn = vipBannerBtn;
    this.vipBannerDesc = vipBannerDesc;
    this.vipBannerLayout = vipBannerLayout;
    this.vipBannerLogo = vipBannerLogo;
    this.vipBannerTitle = vipBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens on the next
    // lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names. When several views are missing, the
    // exception names only the first in that order; for example, adLayout is named before
    // vipBannerTitle.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = rootView.findViewById(id);
      if (paddingView == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.settings;
      // findViewById searches the root and its descendants and returns the first match. If an id
      // appears more than once in the tree, only that first view is bound.
      RecyclerView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ImageView topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfoGotoImg;
      ImageView userInfoGotoImg = rootView.findViewById(id);
      if (userInfoGotoImg == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipBannerBtn;
      TextView vipBannerBtn = rootView.findViewById(id);
      if (vipBannerBtn == null) {
        break missingId;
      }

      id = R.id.vipBannerDesc;
      TextView vipBannerDesc = rootView.findViewById(id);
      if (vipBannerDesc == null) {
        break missingId;
      }

      id = R.id.vipBannerLayout;
      // Every lookup still starts from the root, so bind does not require the logo and title below
      // to sit inside this layout.
      RelativeLayout vipBannerLayout = rootView.findViewById(id);
      if (vipBannerLayout == null) {
        break missingId;
      }

      id = R.id.vipBannerLogo;
      ImageView vipBannerLogo = rootView.findViewById(id);
      if (vipBannerLogo == null) {
        break missingId;
      }

      id = R.id.vipBannerTitle;
      TextView vipBannerTitle = rootView.findViewById(id);
      if (vipBannerTitle == null) {
        break missingId;
      }

      return new BusinessFragmentMineBinding((RelativeLayout) rootView, adLayout, paddingView,
          rootLayout, settings, topLayout, userIcon, userInfoGotoImg, userInfoLayout, userName,
          vipBannerBtn, vipBannerDesc, vipBannerLayout, vipBannerLogo, vipBannerTitle);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a layout that has
    // every earlier view but lacks userName produces a message with R.id.userName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
