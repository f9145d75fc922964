/*
 * Caches the views of the business_item_card_pay_list layout for typed, repeat-free access. The
 * inflate overloads create the tree and delegate to bind, which checks nine ids one after another
 * and builds the binding only when every one resolves. Because the constructor is private, all
 * public fields are guaranteed non-null views from that tree, and getRoot hands back the view bind
 * received.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessItemCardPayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money2;

  @NonNull
  public final TextView money3;

  /**
   * Because findViewById matches the view it is called on as well as its descendants, this may be
   * the same object as the root when the root has the root_layout id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView vipType;

  private BusinessItemCardPayListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull TextView money1, @NonNull TextView money2, @NonNull TextView money3,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tips, @NonNull TextView vipType) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.rootLayout = rootLayout;
    this.tips = tips;
    this.vipType = vipType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemCardPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemCardPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent without
    // adding the view. The manual addView below then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_item_card_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemCardPayListBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.money1;
      TextView money1 = rootView.findViewById(id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      TextView money2 = rootView.findViewById(id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      TextView money3 = rootView.findViewById(id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.vip_type;
      TextView vipType = rootView.findViewById(id);
      if (vipType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root class throws
      // ClassCastException even though every child was found.
      return new BusinessItemCardPayListBinding((RelativeLayout) rootView, desc1, desc2, desc3,
          money1, money2, money3, rootLayout, tips, vipType);
    }
    // getResourceName gives the full package-qualified name of whichever id broke out first, e.g.
    // money2 when desc1 through money1 exist but money2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
