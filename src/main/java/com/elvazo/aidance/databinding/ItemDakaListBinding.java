/*
 * Binds the item_daka_list layout: a LinearLayout root with a name TextView and two ImageViews,
 * noSelectIcon and selectIcon. inflate creates the view tree and hands it to bind. bind resolves
 * the three children by id and either returns the binding or throws on the first view it cannot
 * find.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;

public final class ItemDakaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Held as a separate view from selectIcon; this binding does not change either icon, so showing
   * one or the other is up to the caller.
   */
  @NonNull
  public final ImageView noSelectIcon;

  @NonNull
  public final ImageView selectIcon;

  private ItemDakaListBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView noSelectIcon, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.name = name;
    this.noSelectIcon = noSelectIcon;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDakaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDakaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying LayoutParams; attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_daka_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks name, then noSelectIcon, then selectIcon. For example, when selectIcon is absent, the
   * other two were found and the exception names R.id.selectIcon.
   */
  @NonNull
  public static ItemDakaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips construction and reaches the exception, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noSelectIcon;
      ImageView noSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (noSelectIcon == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDakaListBinding((LinearLayout) rootView, name, noSelectIcon, selectIcon);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
