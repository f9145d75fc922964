/*
 * Keeps direct references to the views of the business_item_card_pay_list_as_scroll_pay layout, so
 * callers do not repeat lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves nine child ids in a fixed order and only then creates an instance, which getRoot
 * later uses to return the tree's root. The constructor is private, so instances come only from
 * bind, and every public field points at a view that was found.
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

public final class BusinessItemCardPayListAsScrollPayBinding implements ViewBinding {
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
   * Found by id like the other views, so it can be the root itself when the root carries the
   * root_layout id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView vipType;

  private BusinessItemCardPayListAsScrollPayBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessItemCardPayListAsScrollPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemCardPayListAsScrollPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.business_item_card_pay_list_as_scroll_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemCardPayListAsScrollPayBinding bind(@NonNull View rootView) {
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

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, and any other root type fails here with a ClassCastException.
      return new BusinessItemCardPayListAsScrollPayBinding((RelativeLayout) rootView, desc1, desc2,
          desc3, money1, money2, money3, rootLayout, tips, vipType);
    }
    // Reports the first missing view in lookup order: with desc1 present and desc2 absent, the
    // message carries the full resource name of desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
