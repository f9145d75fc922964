/*
 * Binds the pay screen's layout to typed references for the thirty-seven child views it looks up
 * by ID, plus the root itself. inflate builds the tree from R.layout.business_activity_pay and
 * passes it to bind, or a caller may call bind on an existing root. bind searches for each child
 * by ID in the order the constructor takes them, and throws NullPointerException naming the first
 * one absent, so a returned instance has no null field. The root is exposed twice, through getRoot
 * and through the public rootLayout field, and both refer to the same object.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;
import ps.center.application.clock.clockReceiveVip.ClockIconView;
import ps.center.views.layout.MachVideoView;

public final class BusinessActivityPayBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout; this private reference is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage1;

  @NonNull
  public final ImageView backImage2;

  @NonNull
  public final ImageView backImage3;

  @NonNull
  public final TextView beiYong;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  /**
   * Typed as ClockIconView, so the element at R.id.clockBtn must be that class or a subclass.
   * Otherwise the implicit cast in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ClockIconView clockBtn;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final RecyclerView dmList1;

  @NonNull
  public final RecyclerView dmList2;

  @NonNull
  public final TextView freeDay;

  @NonNull
  public final LinearLayout freeDayLayout;

  @NonNull
  public final TextView freeDayTitle;

  @NonNull
  public final LinearLayout itemTopTips;

  @NonNull
  public final TextView lastClick;

  @NonNull
  public final TextView leftClick;

  @NonNull
  public final RecyclerView list;

  /**
   * Declared as plain View, so any widget at R.id.mdView satisfies the lookup, and callers must
   * cast to reach anything beyond View's own methods.
   */
  @NonNull
  public final View mdView;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView payCheckBox;

  @NonNull
  public final TextView payTheLogin;

  @NonNull
  public final TextView payTypeWeChatText;

  @NonNull
  public final TextView payTypeZFBText;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView rightClick;

  /**
   * Set to the root itself rather than found by ID, so it can never be the missing view. It is the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * As with clockBtn, the element at R.id.videoView must be a MachVideoView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MachVideoView videoView;

  @NonNull
  public final ImageView videoViewCover;

  @NonNull
  public final ImageView wxPayCheckBox;

  @NonNull
  public final LinearLayout wxPayCheckLayout;

  @NonNull
  public final ImageView zfbPayCheckBox;

  @NonNull
  public final LinearLayout zfbPayCheckLayout;

  /**
   * bind is the only caller, and it passes the root cast to RelativeLayout as both rootView and
   * rootLayout.
   */
  private BusinessActivityPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage1, @NonNull ImageView backImage2, @NonNull ImageView backImage3,
      @NonNull TextView beiYong, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView centerClick, @NonNull LinearLayout checkboxLayout1,
      @NonNull ClockIconView clockBtn, @NonNull ImageView defaultImage,
      @NonNull TextView dingyueshuoming, @NonNull RecyclerView dmList1,
      @NonNull RecyclerView dmList2, @NonNull TextView freeDay, @NonNull LinearLayout freeDayLayout,
      @NonNull TextView freeDayTitle, @NonNull LinearLayout itemTopTips,
      @NonNull TextView lastClick, @NonNull TextView leftClick, @NonNull RecyclerView list,
      @NonNull View mdView, @NonNull Button payBtn, @NonNull ImageView payCheckBox,
      @NonNull TextView payTheLogin, @NonNull TextView payTypeWeChatText,
      @NonNull TextView payTypeZFBText, @NonNull TextView permissionTipsText,
      @NonNull ImageView returnBtn, @NonNull TextView rightClick,
      @NonNull RelativeLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tipsLayout, @NonNull TextView titleText,
      @NonNull MachVideoView videoView, @NonNull ImageView videoViewCover,
      @NonNull ImageView wxPayCheckBox, @NonNull LinearLayout wxPayCheckLayout,
      @NonNull ImageView zfbPayCheckBox, @NonNull LinearLayout zfbPayCheckLayout) {
    // Each field is assigned once here and is final, so a reference cannot be replaced later; the
    // views themselves stay mutable.
    this.rootView = rootView;
    this.backImage1 = backImage1;
    this.backImage2 = backImage2;
    this.backImage3 = backImage3;
    this.beiYong = beiYong;
    this.bottomLayout = bottomLayout;
    this.centerClick = centerClick;
    this.checkboxLayout1 = checkboxLayout1;
    this.clockBtn = clockBtn;
    this.defaultImage = defaultImage;
    this.dingyueshuoming = dingyueshuoming;
    this.dmList1 = dmList1;
    this.dmList2 = dmList2;
    this.freeDay = freeDay;
    this.freeDayLayout = freeDayLayout;
    this.freeDayTitle = freeDayTitle;
    this.itemTopTips = itemTopTips;
    this.lastClick = lastClick;
    this.leftClick = leftClick;
    this.list = list;
    this.mdView = mdView;
    this.payBtn = payBtn;
    this.payCheckBox = payCheckBox;
    this.payTheLogin = payTheLogin;
    this.payTypeWeChatText = payTypeWeChatText;
    this.payTypeZFBText = payTypeZFBText;
    this.permissionTipsText = permissionTipsText;
    this.returnBtn = returnBtn;
    this.rightClick = rightClick;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tipsLayout = tipsLayout;
    this.titleText = titleText;
    this.videoView = videoView;
    this.videoViewCover = videoViewCover;
    this.wxPayCheckBox = wxPayCheckBox;
    this.wxPayCheckLayout = wxPayCheckLayout;
    this.zfbPayCheckBox = zfbPayCheckBox;
    this.zfbPayCheckLayout = zfbPayCheckLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams to the inflated root. Attaching is deferred so the root is
    // added exactly once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.business_activity_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's ID. Order
    // matters for the message: if both dmList1 and videoView are absent, the search stops at
    // dmList1 and only that ID is reported.
    missingId: {
      id = R.id.backImage1;
      ImageView backImage1 = rootView.findViewById(id);
      if (backImage1 == null) {
        break missingId;
      }

      id = R.id.backImage2;
      ImageView backImage2 = rootView.findViewById(id);
      if (backImage2 == null) {
        break missingId;
      }

      id = R.id.backImage3;
      ImageView backImage3 = rootView.findViewById(id);
      if (backImage3 == null) {
        break missingId;
      }

      id = R.id.beiYong;
      TextView beiYong = rootView.findViewById(id);
      if (beiYong == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_click;
      TextView centerClick = rootView.findViewById(id);
      if (centerClick == null) {
        break missingId;
      }

      id = R.id.checkboxLayout1;
      LinearLayout checkboxLayout1 = rootView.findViewById(id);
      if (checkboxLayout1 == null) {
        break missingId;
      }

      id = R.id.clockBtn;
      ClockIconView clockBtn = rootView.findViewById(id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.defaultImage;
      ImageView defaultImage = rootView.findViewById(id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.dingyueshuoming;
      TextView dingyueshuoming = rootView.findViewById(id);
      if (dingyueshuoming == null) {
        break missingId;
      }

      id = R.id.dmList1;
      // dmList1, dmList2 and list below must all be RecyclerView instances. Each is checked only
      // for presence; no adapter or layout manager is set here.
      RecyclerView dmList1 = rootView.findViewById(id);
      if (dmList1 == null) {
        break missingId;
      }

      id = R.id.dmList2;
      RecyclerView dmList2 = rootView.findViewById(id);
      if (dmList2 == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = rootView.findViewById(id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.freeDayLayout;
      LinearLayout freeDayLayout = rootView.findViewById(id);
      if (freeDayLayout == null) {
        break missingId;
      }

      id = R.id.freeDayTitle;
      TextView freeDayTitle = rootView.findViewById(id);
      if (freeDayTitle == null) {
        break missingId;
      }

      id = R.id.itemTopTips;
      LinearLayout itemTopTips = rootView.findViewById(id);
      if (itemTopTips == null) {
        break missingId;
      }

      id = R.id.last_click;
      TextView lastClick = rootView.findViewById(id);
      if (lastClick == null) {
        break missingId;
      }

      id = R.id.left_click;
      TextView leftClick = rootView.findViewById(id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mdView;
      View mdView = rootView.findViewById(id);
      if (mdView == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The view at R.id.pay_btn must be a Button or a subclass. A plain TextView there would be
      // found by findViewById but would fail the implicit cast.
      Button payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payCheckBox;
      ImageView payCheckBox = rootView.findViewById(id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.payTheLogin;
      TextView payTheLogin = rootView.findViewById(id);
      if (payTheLogin == null) {
        break missingId;
      }

      id = R.id.payTypeWeChatText;
      TextView payTypeWeChatText = rootView.findViewById(id);
      if (payTypeWeChatText == null) {
        break missingId;
      }

      id = R.id.payTypeZFBText;
      TextView payTypeZFBText = rootView.findViewById(id);
      if (payTypeZFBText == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      TextView permissionTipsText = rootView.findViewById(id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.right_click;
      TextView rightClick = rootView.findViewById(id);
      if (rightClick == null) {
        break missingId;
      }

      // The root is not searched for or null-checked, and id is left unchanged. If the layout's
      // root is not a RelativeLayout, this cast throws ClassCastException before scrollView and
      // the later views are looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoView;
      MachVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewCover;
      ImageView videoViewCover = rootView.findViewById(id);
      if (videoViewCover == null) {
        break missingId;
      }

      id = R.id.wxPayCheckBox;
      ImageView wxPayCheckBox = rootView.findViewById(id);
      if (wxPayCheckBox == null) {
        break missingId;
      }

      id = R.id.wxPayCheckLayout;
      LinearLayout wxPayCheckLayout = rootView.findViewById(id);
      if (wxPayCheckLayout == null) {
        break missingId;
      }

      id = R.id.zfbPayCheckBox;
      ImageView zfbPayCheckBox = rootView.findViewById(id);
      if (zfbPayCheckBox == null) {
        break missingId;
      }

      id = R.id.zfbPayCheckLayout;
      LinearLayout zfbPayCheckLayout = rootView.findViewById(id);
      if (zfbPayCheckLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type (backImage1 to backImage3 are all ImageView, and many TextViews sit side by
      // side), so a swap would still compile and bind the wrong views.
      return new BusinessActivityPayBinding(rootLayout, backImage1, backImage2, backImage3, beiYong,
          bottomLayout, centerClick, checkboxLayout1, clockBtn, defaultImage, dingyueshuoming,
          dmList1, dmList2, freeDay, freeDayLayout, freeDayTitle, itemTopTips, lastClick, leftClick,
          list, mdView, payBtn, payCheckBox, payTheLogin, payTypeWeChatText, payTypeZFBText,
          permissionTipsText, returnBtn, rightClick, rootLayout, scrollView, tipsLayout, titleText,
          videoView, videoViewCover, wxPayCheckBox, wxPayCheckLayout, zfbPayCheckBox,
          zfbPayCheckLayout);
    }
    // Reached only through a break; getResourceName converts the int in id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
