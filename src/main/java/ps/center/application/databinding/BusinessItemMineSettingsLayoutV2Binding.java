/*
 * Exposes the same four typed views as the non-V2 settings binding, but reads them from the
 * business_item_mine_settings_layout_v2 layout. Both inflate overloads hand the new tree to bind,
 * which checks each id in order and creates the instance only when all four resolve. getRoot
 * returns the root passed to bind.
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

public final class BusinessItemMineSettingsLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so the v2 layout's gotoMarkBtn must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView gotoMarkBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  private BusinessItemMineSettingsLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gotoMarkBtn, @NonNull ImageView icon, @NonNull TextView statusText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gotoMarkBtn = gotoMarkBtn;
    this.icon = icon;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemMineSettingsLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything and keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemMineSettingsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_item_mine_settings_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemMineSettingsLayoutV2Binding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.gotoMarkBtn;
      ImageView gotoMarkBtn = rootView.findViewById(id);
      if (gotoMarkBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root of the v2 layout must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new BusinessItemMineSettingsLayoutV2Binding((RelativeLayout) rootView, gotoMarkBtn,
          icon, statusText, title);
    }
    // Reports the first absent id: if icon is missing, the lookup stops there and icon's full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
