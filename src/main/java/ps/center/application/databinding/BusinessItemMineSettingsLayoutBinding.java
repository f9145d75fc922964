/*
 * Holds typed references to four views of the business_item_mine_settings_layout layout. inflate
 * creates the tree and bind looks up gotoMarkBtn, icon, statusText and title in turn, building the
 * binding only when all are found. The V2 binding expects the same ids and view types from a
 * different layout resource.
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

public final class BusinessItemMineSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an ImageView or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView gotoMarkBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  private BusinessItemMineSettingsLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessItemMineSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemMineSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The later addView call does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_item_mine_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemMineSettingsLayoutBinding bind(@NonNull View rootView) {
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

      // Requires the layout's root to be a RelativeLayout; any other root type fails this cast.
      return new BusinessItemMineSettingsLayoutBinding((RelativeLayout) rootView, gotoMarkBtn,
          icon, statusText, title);
    }
    // Names the first missing id in lookup order, e.g. statusText when gotoMarkBtn and icon exist
    // but statusText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
