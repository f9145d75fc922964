/*
 * Binds the record tab layout: two tab labels and a ViewPager2. inflate builds
 * R.layout.fragment_history and bind looks up bigTab1, bigTab2 and viewPager in that order. The
 * binding is returned only when all three are found, so the views can be used straight from its
 * final fields.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.aidance.R;

/**
 * Holds the two big tabs and the pager of the record tab from R.layout.fragment_history.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the inflated root to RelativeLayout, so a layout whose
   * root has another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigTab1;

  @NonNull
  public final TextView bigTab2;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigTab1,
      @NonNull TextView bigTab2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bigTab1 = bigTab1;
    this.bigTab2 = bigTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added manually, so the parent's layout
    // params apply; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. For example, if bigTab1 is found but bigTab2 is missing, the
    // break leaves id at R.id.bigTab2 and viewPager is not looked up.
    missingId: {
      id = R.id.bigTab1;
      TextView bigTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bigTab1 == null) {
        break missingId;
      }

      id = R.id.bigTab2;
      TextView bigTab2 = ViewBindings.findChildViewById(rootView, id);
      if (bigTab2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new FragmentHistoryBinding((RelativeLayout) rootView, bigTab1, bigTab2, viewPager);
    }
    // Turns the failing id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
