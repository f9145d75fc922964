/*
 * Binds the five views of the business_item_clock_recv_vip_list layout to typed fields. Inflation
 * and binding go through bind, which looks up each id in order and builds the instance only when
 * all are present; the private constructor makes bind the only way in. getRoot returns the same
 * view that was passed to bind.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessItemClockRecvVipListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockRecvStatusImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageFilterView progressCenter;

  /**
   * Typed as plain View, so any view class carrying the progressLeft id is accepted, unlike the
   * ImageView and ImageFilterView fields.
   */
  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressRight;

  private BusinessItemClockRecvVipListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockRecvStatusImage, @NonNull TextView date,
      @NonNull ImageFilterView progressCenter, @NonNull View progressLeft,
      @NonNull View progressRight) {
    this.rootView = rootView;
    this.clockRecvStatusImage = clockRecvStatusImage;
    this.date = date;
    this.progressCenter = progressCenter;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemClockRecvVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemClockRecvVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens through addView, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.business_item_clock_recv_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemClockRecvVipListBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.clockRecvStatusImage;
      ImageView clockRecvStatusImage = rootView.findViewById(id);
      if (clockRecvStatusImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progressCenter;
      ImageFilterView progressCenter = rootView.findViewById(id);
      if (progressCenter == null) {
        break missingId;
      }

      id = R.id.progressLeft;
      View progressLeft = rootView.findViewById(id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progressRight;
      View progressRight = rootView.findViewById(id);
      if (progressRight == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; otherwise this cast throws after all five
      // lookups succeed.
      return new BusinessItemClockRecvVipListBinding((RelativeLayout) rootView, clockRecvStatusImage,
          date, progressCenter, progressLeft, progressRight);
    }
    // Names the first id in lookup order that was missing: if date is found but progressCenter is
    // not, the message shows progressCenter's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
