/*
 * Binds the views of the business_activity_list_pay layout so that callers reach each one through
 * a typed, non-null field instead of looking ids up repeatedly. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up 35 child ids in a fixed order and stops at
 * the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in public final fields. getRoot then hands back the
 * RelativeLayout root, which is also stored a second time as rootLayout.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;
import ps.center.application.clock.clockReceiveVip.ClockIconView;
import ps.center.views.layout.MachVideoView;

/**
 * An instance exists only once bind has found every required view, so a caller holding one never
 * has to null-check the fields.
 */
public final class BusinessActivityListPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout; the root must really be a RelativeLayout, or bind fails on its cast.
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
  public final LinearLayout bottomRootLayout;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  /**
   * The view carrying this id must be a ClockIconView, because bind assigns the lookup result to
   * this type and any other class ends in a ClassCastException.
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
   * Declared as a plain View, so this id may sit on a view of any class without breaking bind.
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
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * Like clockBtn, the layout must give this id to a MachVideoView, or the typed assignment in
   * bind throws.
   */
  @NonNull
  public final MachVideoView videoView;

  @NonNull
  public final ImageView wxPayCheckBox;

  @NonNull
  public final LinearLayout wxPayCheckLayout;

  @NonNull
  public final ImageView zfbPayCheckBox;

  @NonNull
  public final LinearLayout zfbPayCheckLayout;

  private BusinessActivityListPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage1, @NonNull ImageView backImage2, @NonNull ImageView backImage3,
      @NonNull TextView beiYong, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout bottomRootLayout, @NonNull TextView centerClick,
      @NonNull LinearLayout checkboxLayout1, @NonNull ClockIconView clockBtn,
      @NonNull ImageView defaultImage, @NonNull TextView dingyueshuoming,
      @NonNull RecyclerView dmList1, @NonNull RecyclerView dmList2, @NonNull TextView freeDay,
      @NonNull LinearLayout freeDayLayout, @NonNull TextView freeDayTitle,
      @NonNull LinearLayout itemTopTips, @NonNull TextView lastClick, @NonNull TextView leftClick,
      @NonNull RecyclerView list, @NonNull View mdView, @NonNull Button payBtn,
      @NonNull ImageView payCheckBox, @NonNull TextView payTheLogin,
      @NonNull TextView payTypeWeChatText, @NonNull TextView payTypeZFBText,
      @NonNull TextView permissionTipsText, @NonNull ImageView returnBtn,
      @NonNull TextView rightClick, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout tipsLayout, @NonNull MachVideoView videoView,
      @NonNull ImageView wxPayCheckBox, @NonNull LinearLayout wxPayCheckLayout,
      @NonNull ImageView zfbPayCheckBox, @NonNull LinearLayout zfbPayCheckLayout) {
    this.rootView = rootView;
    this.backImage1 = backImage1;
    this.backImage2 = backImage2;
    this.backImage3 = backImage3;
    this.beiYong = beiYong;
    this.bottomLayout = bottomLayout;
    this.bottomRootLayout = bottomRootLayout;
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
    this.tipsLayout = tipsLayout;
    this.videoView = videoView;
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
  public static BusinessActivityListPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent, so the caller
    // attaches the root itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityListPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutInflater can build LayoutParams for
    // the root from its layout_ attributes without adding it; the addView below then attaches it,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_activity_list_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Failing lookups surface here as the NullPointerException thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static BusinessActivityListPayBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backImage1;
      // findViewById checks rootView itself and then its descendants, and its generic result is
      // cast to the declared type at this assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.bottomRootLayout;
      LinearLayout bottomRootLayout = rootView.findViewById(id);
      if (bottomRootLayout == null) {
        break missingId;
      }

      // Field names drop the underscores of their id names, so R.id.center_click is stored as
      // centerClick; the id name, not the field name, is what must match the layout.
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

      // No id is assigned and nothing is checked here, because the root always exists; a root that
      // is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      MachVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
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

      // All 35 looked-up views are known to be non-null here, and the root is cast once more for
      // the private rootView field.
      return new BusinessActivityListPayBinding((RelativeLayout) rootView, backImage1, backImage2,
          backImage3, beiYong, bottomLayout, bottomRootLayout, centerClick, checkboxLayout1,
          clockBtn, defaultImage, dingyueshuoming, dmList1, dmList2, freeDay, freeDayLayout,
          freeDayTitle, itemTopTips, lastClick, leftClick, list, mdView, payBtn, payCheckBox,
          payTheLogin, payTypeWeChatText, payTypeZFBText, permissionTipsText, returnBtn, rightClick,
          rootLayout, tipsLayout, videoView, wxPayCheckBox, wxPayCheckLayout, zfbPayCheckBox,
          zfbPayCheckLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the readable package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type; only the resource name in the message
    // tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
