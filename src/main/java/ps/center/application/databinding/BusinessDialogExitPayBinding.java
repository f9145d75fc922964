/*
 * Gives named, typed access to the twenty views of the R.layout.business_dialog_exit_pay layout,
 * so callers need no lookups of their own. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every view by id. If any view is absent, bind throws with that id's resource name;
 * otherwise it passes all of them to the private constructor. The fields are final and set once,
 * and getRoot returns the view bind was given.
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

public final class BusinessDialogExitPayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the view passed to bind, cast to RelativeLayout, so
   * a layout whose top element is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel1;

  @NonNull
  public final TextView bottomLabel2;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final TextView freeDay;

  @NonNull
  public final TextView labelTips;

  @NonNull
  public final TextView lastClick;

  @NonNull
  public final TextView leftClick;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout outRootLayout;

  @NonNull
  public final ImageView payCheckBox;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final TextView rightClick;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topLabel;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null. Arguments map one to one onto the fields.
   */
  private BusinessDialogExitPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLabel1, @NonNull TextView bottomLabel2, @NonNull TextView centerClick,
      @NonNull LinearLayout checkboxLayout1, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout contentLayout, @NonNull TextView dingyueshuoming,
      @NonNull TextView freeDay, @NonNull TextView labelTips, @NonNull TextView lastClick,
      @NonNull TextView leftClick, @NonNull ImageView line, @NonNull RelativeLayout outRootLayout,
      @NonNull ImageView payCheckBox, @NonNull TextView permissionTipsText,
      @NonNull TextView rightClick, @NonNull RelativeLayout rootLayout, @NonNull TextView submit,
      @NonNull TextView timeText, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.bottomLabel1 = bottomLabel1;
    this.bottomLabel2 = bottomLabel2;
    this.centerClick = centerClick;
    this.checkboxLayout1 = checkboxLayout1;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.dingyueshuoming = dingyueshuoming;
    this.freeDay = freeDay;
    this.labelTips = labelTips;
    this.lastClick = lastClick;
    this.leftClick = leftClick;
    this.line = line;
    this.outRootLayout = outRootLayout;
    this.payCheckBox = payCheckBox;
    this.permissionTipsText = permissionTipsText;
    this.rightClick = rightClick;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.timeText = timeText;
    this.topLabel = topLabel;
  }

  /**
   * Satisfies ViewBinding. The returned view is what a caller adds to a window or container, while
   * the public fields reach into its tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogExitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater has no container to
    // build layout params for the root, so the top element's own layout width and height
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogExitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root that suit the parent's type. Attaching is
    // done by hand on the next lines, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.business_dialog_exit_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BusinessDialogExitPayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The only normal exit from this labelled block is the return at its end. Reaching the code
    // after the block therefore means id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.bottomLabel1;
      TextView bottomLabel1 = rootView.findViewById(id);
      if (bottomLabel1 == null) {
        break missingId;
      }

      id = R.id.bottomLabel2;
      TextView bottomLabel2 = rootView.findViewById(id);
      if (bottomLabel2 == null) {
        break missingId;
      }

      // For example, if both bottom labels resolve but center_click does not, the block is left
      // here with id set to R.id.center_click. None of the later views are looked up, and only
      // that first missing id is reported.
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
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dingyueshuoming;
      TextView dingyueshuoming = rootView.findViewById(id);
      if (dingyueshuoming == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = rootView.findViewById(id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.labelTips;
      TextView labelTips = rootView.findViewById(id);
      if (labelTips == null) {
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

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.outRootLayout;
      RelativeLayout outRootLayout = rootView.findViewById(id);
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

      // Every local is non-null at this point, since each lookup above was checked. The cast still
      // assumes the inflated top element is a RelativeLayout.
      return new BusinessDialogExitPayBinding((RelativeLayout) rootView, bottomLabel1,
          bottomLabel2, centerClick, checkboxLayout1, closeBtn, contentLayout, dingyueshuoming,
          freeDay, labelTips, lastClick, leftClick, line, outRootLayout, payCheckBox,
          permissionTipsText, rightClick, rootLayout, submit, timeText, topLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A tree lacking any one of the twenty
    // ids cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
