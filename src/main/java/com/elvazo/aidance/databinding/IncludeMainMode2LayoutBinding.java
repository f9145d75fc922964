/*
 * Gives typed access to the include_main_mode2_layout layout: a number TextView, two ImageView
 * buttons, and the root LinearLayout. inflate creates the tree and delegates to bind, which looks
 * up the three children by id and throws on the first one absent. FragmentMainBinding calls bind
 * directly on its included layout2 view.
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

public final class IncludeMainMode2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layout2Number;

  @NonNull
  public final ImageView layout2jiaBtn;

  @NonNull
  public final ImageView layout2jianBtn;

  /**
   * Holds the same LinearLayout as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private IncludeMainMode2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layout2Number, @NonNull ImageView layout2jiaBtn,
      @NonNull ImageView layout2jianBtn, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.layout2Number = layout2Number;
    this.layout2jiaBtn = layout2jiaBtn;
    this.layout2jianBtn = layout2jianBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMode2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMode2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the LayoutParams; attachToParent true then
    // calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_main_mode2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layout2Number, then layout2jiaBtn, then layout2jianBtn. A missing layout2jianBtn, for
   * instance, is reported only after the first two were found, with id left at
   * R.id.layout2jianBtn.
   */
  @NonNull
  public static IncludeMainMode2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return, so execution reaches the exception only when
    // a lookup came back null.
    missingId: {
      id = R.id.layout2Number;
      TextView layout2Number = ViewBindings.findChildViewById(rootView, id);
      if (layout2Number == null) {
        break missingId;
      }

      id = R.id.layout2jiaBtn;
      ImageView layout2jiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (layout2jiaBtn == null) {
        break missingId;
      }

      id = R.id.layout2jianBtn;
      ImageView layout2jianBtn = ViewBindings.findChildViewById(rootView, id);
      if (layout2jianBtn == null) {
        break missingId;
      }

      // The root doubles as rootLayout through a cast, not a lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new IncludeMainMode2LayoutBinding((LinearLayout) rootView, layout2Number, layout2jiaBtn, layout2jianBtn,
          rootLayout);
    }
    // The message carries the resource name of the id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
