/*
 * Wraps the include_main_mode3_layout root, which has no bound child views, so the binding carries
 * only the root LinearLayout under two names. Callers reach it through inflate or through bind, as
 * FragmentMainBinding does for layout3.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvazo.aidance.R;

public final class IncludeMainMode3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private IncludeMainMode3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMode3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMode3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only supplying LayoutParams; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_main_mode3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainMode3LayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard, so a null root throws here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new IncludeMainMode3LayoutBinding((LinearLayout) rootView, rootLayout);
  }
}
