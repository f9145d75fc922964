/*
 * Binds ten views of R.layout.business_activity_clock_receive_vip to the final fields of one
 * holder: a button, a linear layout, a RecyclerView, and several image and text views. inflate
 * creates the tree and passes it to bind, which resolves every id in a fixed sequence and throws
 * on the first one that is missing. The constructor only stores views that bind has already
 * checked.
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

public final class BusinessActivityClockReceiveVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clockBtn;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Only found here, not configured; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView targetDay;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView vipType;

  /**
   * Private, so every instance goes through bind and holds only non-null views.
   */
  private BusinessActivityClockReceiveVipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clockBtn, @NonNull LinearLayout clockLayout, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull ImageView returnBtn,
      @NonNull TextView targetDay, @NonNull ImageView topImage, @NonNull TextView totalDay,
      @NonNull TextView vipType) {
    this.rootView = rootView;
    this.clockBtn = clockBtn;
    this.clockLayout = clockLayout;
    this.desc = desc;
    this.image = image;
    this.list = list;
    this.returnBtn = returnBtn;
    this.targetDay = targetDay;
    this.topImage = topImage;
    this.totalDay = totalDay;
    this.vipType = vipType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityClockReceiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityClockReceiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-derived layout params.
    // The explicit addView below is then the only attachment, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.business_activity_clock_receive_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityClockReceiveVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all ten checks. Each failure breaks out with id still
    // set to the view that was just sought.
    missingId: {
      id = R.id.clockBtn;
      Button clockBtn = rootView.findViewById(id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      LinearLayout clockLayout = rootView.findViewById(id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // For example, if clockBtn through image resolve but list does not, id holds R.id.list at
      // the break, and the later views are never looked up.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.targetDay;
      TextView targetDay = rootView.findViewById(id);
      if (targetDay == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.totalDay;
      TextView totalDay = rootView.findViewById(id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.vipType;
      TextView vipType = rootView.findViewById(id);
      if (vipType == null) {
        break missingId;
      }

      return new BusinessActivityClockReceiveVipBinding((RelativeLayout) rootView, clockBtn,
          clockLayout, desc, image, list, returnBtn, targetDay, topImage, totalDay, vipType);
    }
    // Runs only after a break. In the case above, the message names the resource with a name
    // ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
