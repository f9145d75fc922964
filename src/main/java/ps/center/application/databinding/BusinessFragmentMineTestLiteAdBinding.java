/*
 * Binds the business_fragment_mine_test_lite_ad layout to typed final fields. This binding has the
 * same fields, field types and lookup sequence as the plain mine binding but inflates a separate
 * layout resource. Each inflate overload ends in bind. bind reuses the root as rootLayout and
 * checks the twelve other children one by one. The first missing child makes bind throw, so
 * callers never receive a partly filled binding.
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

public final class BusinessFragmentMineTestLiteAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View paddingView;

  /**
   * Holds the root view itself rather than a looked-up child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView settings;

  /**
   * Declared as an ImageView despite the name; the id must resolve to an ImageView or the
   * assignment throws ClassCastException.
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
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private BusinessFragmentMineTestLiteAdBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessFragmentMineTestLiteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params. The caller has to attach it before it can be
    // laid out inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentMineTestLiteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the attach below
    // stays optional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.business_fragment_mine_test_lite_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentMineTestLiteAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: the first absent view in alphabetical
    // order of id names stops the block.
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

      // The root is cast without a lookup. A root of another class throws ClassCastException at
      // this point, before settings and the later views are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.settings;
      // findViewById also matches the root itself and returns the first view with this id in the
      // tree. Duplicate ids therefore bind only one view.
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
      // This is a nested RelativeLayout. Lookups for the banner logo and title still search from
      // the root rather than from inside it.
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

      return new BusinessFragmentMineTestLiteAdBinding((RelativeLayout) rootView, adLayout,
          paddingView, rootLayout, settings, topLayout, userIcon, userInfoGotoImg, userInfoLayout,
          userName, vipBannerBtn, vipBannerDesc, vipBannerLayout, vipBannerLogo, vipBannerTitle);
    }
    // id holds the value from the lookup that broke out; for example, a missing vipBannerLogo
    // leaves id at R.id.vipBannerLogo, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
