/*
 * Caches the ten views of the business_item_list_pay_list layout in typed fields. The inflate
 * overloads produce the tree and pass it to bind, which resolves each id in declaration order and
 * stops at the first one it cannot find. Only after all ten succeed does it call the private
 * constructor, so every public field is a non-null view from the tree, and getRoot returns the
 * view bind started from.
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

public final class BusinessItemListPayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView freeDay;

  /**
   * Declared as ImageView, so a view with the isTop id must be an ImageView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView isTop;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  /**
   * Can be the same object as the root when the root carries the root_layout id, because
   * findViewById includes the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView spareLabel;

  @NonNull
  public final TextView spareLabel2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView typeName;

  private BusinessItemListPayListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLabel, @NonNull TextView freeDay, @NonNull ImageView isTop,
      @NonNull TextView price, @NonNull TextView price2, @NonNull RelativeLayout rootLayout,
      @NonNull TextView spareLabel, @NonNull TextView spareLabel2, @NonNull TextView tips,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.freeDay = freeDay;
    this.isTop = isTop;
    this.price = price;
    this.price2 = price2;
    this.rootLayout = rootLayout;
    this.spareLabel = spareLabel;
    this.spareLabel2 = spareLabel2;
    this.tips = tips;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemListPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the result detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemListPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params for it without attaching the view.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.business_item_list_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemListPayListBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = rootView.findViewById(id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = rootView.findViewById(id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.isTop;
      ImageView isTop = rootView.findViewById(id);
      if (isTop == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.spareLabel;
      TextView spareLabel = rootView.findViewById(id);
      if (spareLabel == null) {
        break missingId;
      }

      id = R.id.spareLabel2;
      TextView spareLabel2 = rootView.findViewById(id);
      if (spareLabel2 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. The layout's root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new BusinessItemListPayListBinding((RelativeLayout) rootView, bottomLabel, freeDay,
          isTop, price, price2, rootLayout, spareLabel, spareLabel2, tips, typeName);
    }
    // Reports the earliest missing id in lookup order: with bottomLabel, freeDay and isTop present
    // but price missing, the message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
