/*
 * Binds the business_fragment_mine_v2 layout to typed final fields under a RelativeLayout root.
 * Compared with the plain mine binding, it adds a back ImageFilterView, a title TextView, a title
 * mark View and a LinearLayout prefixed settingsListTips. Both inflate overloads feed the root
 * into bind. bind uses the root as rootLayout and looks up the sixteen other children in
 * alphabetical order of their id names. It throws at the first child that is missing, so every
 * field of a returned binding is non-null.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessFragmentMineV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Typed as ImageFilterView from ConstraintLayout utils. A plain ImageView under this id would
   * fail the assignment with ClassCastException.
   */
  @NonNull
  public final ImageFilterView minePageSettingsBack;

  @NonNull
  public final TextView minePageSettingsTitle;

  /**
   * Declared only as View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View minePageSettingsTitleMark;

  @NonNull
  public final View paddingView;

  /**
   * Filled with the root view rather than a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final LinearLayout settingsListTipsLayout;

  /**
   * An ImageView despite the name; the topLayout id must map to an ImageView or the assignment
   * fails.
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
   * Private, so the only way to get an instance is through bind, after all sixteen lookups have
   * succeeded.
   */
  private BusinessFragmentMineV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ImageFilterView minePageSettingsBack,
      @NonNull TextView minePageSettingsTitle, @NonNull View minePageSettingsTitleMark,
      @NonNull View paddingView, @NonNull RelativeLayout rootLayout, @NonNull RecyclerView settings,
      @NonNull LinearLayout settingsListTipsLayout, @NonNull ImageView topLayout,
      @NonNull ImageView userIcon, @NonNull ImageView userInfoGotoImg,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName,
      @NonNull TextView vipBannerBtn, @NonNull TextView vipBannerDesc,
      @NonNull RelativeLayout vipBannerLayout, @NonNull ImageView vipBannerLogo,
      @NonNull TextView vipBannerTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.minePageSettingsBack = minePageSettingsBack;
    this.minePageSettingsTitle = minePageSettingsTitle;
    this.minePageSettingsTitleMark = minePageSettingsTitleMark;
    this.paddingView = paddingView;
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.settingsListTipsLayout = settingsListTipsLayout;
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
  public static BusinessFragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root correct layout params without attaching it. The optional
    // addView follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_fragment_mine_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentMineV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Because lookups go in alphabetical order of id names, a layout missing both
    // minePageSettingsTitle and userName reports minePageSettingsTitle, the first one checked.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.minePageSettingsBack;
      // A view of a class other than ImageFilterView under this id throws ClassCastException at
      // the assignment instead of reaching the null check.
      ImageFilterView minePageSettingsBack = rootView.findViewById(id);
      if (minePageSettingsBack == null) {
        break missingId;
      }

      id = R.id.minePageSettingsTitle;
      TextView minePageSettingsTitle = rootView.findViewById(id);
      if (minePageSettingsTitle == null) {
        break missingId;
      }

      id = R.id.minePageSettingsTitleMark;
      View minePageSettingsTitleMark = rootView.findViewById(id);
      if (minePageSettingsTitleMark == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = rootView.findViewById(id);
      if (paddingView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root of another class throws
      // ClassCastException before settings and the views after it are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.settings;
      // findViewById includes the root and returns the first match in the tree. If an id is
      // reused, only one view is bound.
      RecyclerView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settingsListTipsLayout;
      // Checked right after settings and before topLayout, following the alphabetical order of id
      // names.
      LinearLayout settingsListTipsLayout = rootView.findViewById(id);
      if (settingsListTipsLayout == null) {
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
      // Lookups after this one still search from the root, so bind does not require the banner
      // logo and title to be nested inside this layout.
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

      return new BusinessFragmentMineV2Binding((RelativeLayout) rootView, adLayout,
          minePageSettingsBack, minePageSettingsTitle, minePageSettingsTitleMark, paddingView,
          rootLayout, settings, settingsListTipsLayout, topLayout, userIcon, userInfoGotoImg,
          userInfoLayout, userName, vipBannerBtn, vipBannerDesc, vipBannerLayout, vipBannerLogo,
          vipBannerTitle);
    }
    // Reached only through a break, so id holds the failed lookup; for example, a missing
    // settingsListTipsLayout leaves id at R.id.settingsListTipsLayout, whose resource name the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
