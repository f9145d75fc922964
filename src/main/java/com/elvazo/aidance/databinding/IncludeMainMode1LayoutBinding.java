/*
 * Gives typed access to the include_main_mode1_layout layout: one number TextView, two ImageView
 * buttons, and the root LinearLayout. inflate loads the layout and delegates to bind, which finds
 * the three children by id and throws if any is absent. FragmentMainBinding also calls bind
 * directly on its included layout1 view.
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

public final class IncludeMainMode1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layout1Number;

  @NonNull
  public final ImageView layout1jiaBtn;

  @NonNull
  public final ImageView layout1jianBtn;

  /**
   * Same object as rootView, made public under its own name; getRoot returns the identical
   * reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private IncludeMainMode1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layout1Number, @NonNull ImageView layout1jiaBtn,
      @NonNull ImageView layout1jianBtn, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.layout1Number = layout1Number;
    this.layout1jiaBtn = layout1jiaBtn;
    this.layout1jianBtn = layout1jianBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMode1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMode1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying LayoutParams, and added by hand
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.include_main_mode1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order layout1Number, layout1jiaBtn, layout1jianBtn. If layout1Number is
   * found but layout1jiaBtn is missing, id stays at R.id.layout1jiaBtn and the exception names
   * that view.
   */
  @NonNull
  public static IncludeMainMode1LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the exception below, with id still
    // holding the view that failed.
    missingId: {
      id = R.id.layout1Number;
      TextView layout1Number = ViewBindings.findChildViewById(rootView, id);
      if (layout1Number == null) {
        break missingId;
      }

      id = R.id.layout1jiaBtn;
      ImageView layout1jiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (layout1jiaBtn == null) {
        break missingId;
      }

      id = R.id.layout1jianBtn;
      ImageView layout1jianBtn = ViewBindings.findChildViewById(rootView, id);
      if (layout1jianBtn == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root itself cast to LinearLayout, so a root of any
      // other type fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new IncludeMainMode1LayoutBinding((LinearLayout) rootView, layout1Number, layout1jiaBtn, layout1jianBtn,
          rootLayout);
    }
    // Turns the failing id into its resource name so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
