/*
 * Holds non-null references to the RelativeLayout root of business_dialog_exit_pay2 and sixteen
 * views inside it: a second RelativeLayout, three LinearLayouts, two ImageViews and ten TextViews.
 * inflate builds the view tree, adds the root to a parent only when asked, and passes the root to
 * bind. bind can also be called on a root inflated elsewhere. bind fills one local per id in a
 * fixed order and constructs the holder only when all sixteen were found; otherwise it throws
 * naming the first missing id.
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

public final class BusinessDialogExitPay2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel1;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView lastClick;

  @NonNull
  public final TextView leftClick;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final LinearLayout outRootLayout;

  @NonNull
  public final ImageView payCheckBox;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final TextView rightClick;

  /**
   * Found by id, unlike rootView, which is the view handed to bind. findViewById also tests the
   * view it is called on, so the two fields are the same object only if the root itself carries
   * the rootLayout id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topLabel;

  /**
   * Private, so the only way to get an instance is bind. The public fields are final: callers can
   * use the views but cannot replace them.
   */
  private BusinessDialogExitPay2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLabel1, @NonNull TextView centerClick,
      @NonNull LinearLayout checkboxLayout1, @NonNull TextView closeBtn, @NonNull TextView lastClick,
      @NonNull TextView leftClick, @NonNull ImageView loadImage,
      @NonNull LinearLayout outRootLayout, @NonNull ImageView payCheckBox,
      @NonNull TextView permissionTipsText, @NonNull TextView rightClick,
      @NonNull RelativeLayout rootLayout, @NonNull TextView submit,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeText, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.bottomLabel1 = bottomLabel1;
    this.centerClick = centerClick;
    this.checkboxLayout1 = checkboxLayout1;
    this.closeBtn = closeBtn;
    this.lastClick = lastClick;
    this.leftClick = leftClick;
    this.loadImage = loadImage;
    this.outRootLayout = outRootLayout;
    this.payCheckBox = payCheckBox;
    this.permissionTipsText = permissionTipsText;
    this.rightClick = rightClick;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogExitPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogExitPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent then only supplies LayoutParams for the
    // root, and inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.business_dialog_exit_pay2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static BusinessDialogExitPay2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves it pointing at the id that failed. For
    // example, if bottomLabel1, center_click and checkboxLayout1 are found but closeBtn is not, id
    // is R.id.closeBtn, and last_click and every later id are never searched.
    missingId: {
      id = R.id.bottomLabel1;
      TextView bottomLabel1 = rootView.findViewById(id);
      if (bottomLabel1 == null) {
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

      id = R.id.closeBtn;
      // In this layout closeBtn is a TextView. findViewById's result is cast to the local's type,
      // so a view of another class under this id throws ClassCastException rather than breaking
      // out.
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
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

      id = R.id.loadImage;
      ImageView loadImage = rootView.findViewById(id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.outRootLayout;
      LinearLayout outRootLayout = rootView.findViewById(id);
      if (outRootLayout == null) {
        break missingId;
      }

      id = R.id.payCheckBox;
      ImageView payCheckBox = rootView.findViewById(id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      TextView permissionTipsText = rootView.findViewById(id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.right_click;
      TextView rightClick = rootView.findViewById(id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = rootView.findViewById(id);
      if (topLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A different root type
      // throws ClassCastException at this point.
      return new BusinessDialogExitPay2Binding((RelativeLayout) rootView, bottomLabel1, centerClick,
          checkboxLayout1, closeBtn, lastClick, leftClick, loadImage, outRootLayout, payCheckBox,
          permissionTipsText, rightClick, rootLayout, submit, timeLayout, timeText, topLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
