/*
 * Binds the business_dialog_clock_tips layout, whose five children closeBtn, lookAd, tipsText,
 * topImage and unlockVip become public final fields. The inflate overloads produce the view tree
 * and defer to bind, which resolves the five ids one after another and calls the private
 * constructor only when every lookup succeeds. Any absent id ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogClockTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView lookAd;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView unlockVip;

  /**
   * Argument order must match the field list; four of the five are ImageViews, so swapping two of
   * them still compiles.
   */
  private BusinessDialogClockTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView lookAd, @NonNull TextView tipsText,
      @NonNull ImageView topImage, @NonNull ImageView unlockVip) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lookAd = lookAd;
    this.tipsText = tipsText;
    this.topImage = topImage;
    this.unlockVip = unlockVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogClockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.business_dialog_clock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClockTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Five lookups run in this order; with lookAd and unlockVip both absent, the error names
    // lookAd because its check comes first.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lookAd;
      ImageView lookAd = rootView.findViewById(id);
      if (lookAd == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unlockVip;
      ImageView unlockVip = rootView.findViewById(id);
      if (unlockVip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast requires a RelativeLayout
      // at the top.
      return new BusinessDialogClockTipsBinding((RelativeLayout) rootView, closeBtn, lookAd,
          tipsText, topImage, unlockVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
