/*
 * Holds non-null references to the RelativeLayout root of business_dialog_exit_pay3 and twenty
 * views inside it: a second RelativeLayout, two LinearLayouts, three ImageViews and fourteen
 * TextViews. The inflate overloads inflate without attaching, attach to a parent only on request,
 * and pass the root to bind. bind can also receive a root inflated elsewhere. bind fetches each
 * view by id in a fixed order. It returns a holder only when every lookup succeeds and otherwise
 * throws with the name of the first id it could not find.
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

public final class BusinessDialogExitPay3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  /**
   * An ImageView here, while the closeBtn field of BusinessDialogExitPay2Binding is a TextView, so
   * code shared between the two dialogs cannot treat the field as one type.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final TextView freeDay;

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
  public final TextView price;

  @NonNull
  public final TextView rightClick;

  /**
   * Found by id, unlike rootView, which is the view handed to bind. findViewById also tests the
   * view it is called on, so the two fields are the same object only if the root itself has the
   * rootLayout id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView spareLabel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView typeName1;

  @NonNull
  public final TextView typeName2;

  /**
   * Private, so instances exist only after bind has checked all twenty lookups for null.
   */
  private BusinessDialogExitPay3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLabel, @NonNull TextView centerClick,
      @NonNull LinearLayout checkboxLayout1, @NonNull ImageView closeBtn,
      @NonNull TextView dingyueshuoming, @NonNull TextView freeDay, @NonNull TextView lastClick,
      @NonNull TextView leftClick, @NonNull ImageView loadImage,
      @NonNull LinearLayout outRootLayout, @NonNull ImageView payCheckBox,
      @NonNull TextView permissionTipsText, @NonNull TextView price, @NonNull TextView rightClick,
      @NonNull RelativeLayout rootLayout, @NonNull TextView spareLabel, @NonNull TextView submit,
      @NonNull TextView topLabel, @NonNull TextView typeName1, @NonNull TextView typeName2) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.centerClick = centerClick;
    this.checkboxLayout1 = checkboxLayout1;
    this.closeBtn = closeBtn;
    this.dingyueshuoming = dingyueshuoming;
    this.freeDay = freeDay;
    this.lastClick = lastClick;
    this.leftClick = leftClick;
    this.loadImage = loadImage;
    this.outRootLayout = outRootLayout;
    this.payCheckBox = payCheckBox;
    this.permissionTipsText = permissionTipsText;
    this.price = price;
    this.rightClick = rightClick;
    this.rootLayout = rootLayout;
    this.spareLabel = spareLabel;
    this.submit = submit;
    this.topLabel = topLabel;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogExitPay3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams, and the view stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogExitPay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies
    // LayoutParams, and inflate returns the layout root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.business_dialog_exit_pay3, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static BusinessDialogExitPay3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on a break, it still holds the id that failed.
    // For example, if price is absent, the lookups stop there, id is R.id.price, and right_click
    // and every id after it are never searched.
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = rootView.findViewById(id);
      if (bottomLabel == null) {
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
      // The result is cast to the local's type, so if this id names a TextView in the layout, this
      // line throws ClassCastException instead of taking the break.
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.spareLabel;
      TextView spareLabel = rootView.findViewById(id);
      if (spareLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = rootView.findViewById(id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.typeName1;
      TextView typeName1 = rootView.findViewById(id);
      if (typeName1 == null) {
        break missingId;
      }

      id = R.id.typeName2;
      TextView typeName2 = rootView.findViewById(id);
      if (typeName2 == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, even though all twenty lookups have succeeded.
      return new BusinessDialogExitPay3Binding((RelativeLayout) rootView, bottomLabel, centerClick,
          checkboxLayout1, closeBtn, dingyueshuoming, freeDay, lastClick, leftClick, loadImage,
          outRootLayout, payCheckBox, permissionTipsText, price, rightClick, rootLayout, spareLabel,
          submit, topLabel, typeName1, typeName2);
    }
    // getResourceName gives the package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
