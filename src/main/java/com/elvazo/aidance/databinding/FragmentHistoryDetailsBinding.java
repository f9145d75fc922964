/*
 * Binds the history details layout: summary numbers, a LineChart, two RecyclerViews, the filter
 * row with its text, the empty-state layout, and the title marks. inflate builds
 * R.layout.fragment_history_details and passes its root to bind, which resolves fourteen views by
 * id in a fixed order. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first id that was not found. Code that uses this binding can
 * therefore touch any field without checking for null.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.elvazo.aidance.R;

/**
 * Holds the summary numbers, the chart, the two lists, the filter and the empty state from
 * R.layout.fragment_history_details.
 */
public final class FragmentHistoryDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to RelativeLayout, so a layout whose root has
   * another type fails with ClassCastException before any field is assigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView item1Number;

  @NonNull
  public final TextView item2Number;

  @NonNull
  public final TextView item2NumberD;

  @NonNull
  public final TextView item3Number;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final TextView mark1;

  @NonNull
  public final TextView mark2;

  @NonNull
  public final LinearLayout notDataLayout;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView titleMark1;

  @NonNull
  public final ImageView titleMark2;

  /**
   * The parameters follow the same order as the lookups in bind. Each one is non-null because bind
   * only reaches the constructor after all fourteen checks pass.
   */
  private FragmentHistoryDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull TextView item1Number, @NonNull TextView item2Number, @NonNull TextView item2NumberD,
      @NonNull TextView item3Number, @NonNull RecyclerView list, @NonNull RecyclerView list2,
      @NonNull TextView mark1, @NonNull TextView mark2, @NonNull LinearLayout notDataLayout,
      @NonNull LinearLayout select, @NonNull TextView selectText, @NonNull ImageView titleMark1,
      @NonNull ImageView titleMark2) {
    this.rootView = rootView;
    this.chart = chart;
    this.item1Number = item1Number;
    this.item2Number = item2Number;
    this.item2NumberD = item2NumberD;
    this.item3Number = item3Number;
    this.list = list;
    this.list2 = list2;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.notDataLayout = notDataLayout;
    this.select = select;
    this.selectText = selectText;
    this.titleMark1 = titleMark1;
    this.titleMark2 = titleMark2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand, so the parent's layout params
    // still apply; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from chart down to titleMark2 and stop at the first miss. For example, if
    // list2 and selectText are both absent, the break happens at list2 because it is checked
    // first, so the message names list2 and selectText is never looked up.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.item1Number;
      TextView item1Number = ViewBindings.findChildViewById(rootView, id);
      if (item1Number == null) {
        break missingId;
      }

      id = R.id.item2Number;
      TextView item2Number = ViewBindings.findChildViewById(rootView, id);
      if (item2Number == null) {
        break missingId;
      }

      id = R.id.item2NumberD;
      TextView item2NumberD = ViewBindings.findChildViewById(rootView, id);
      if (item2NumberD == null) {
        break missingId;
      }

      id = R.id.item3Number;
      TextView item3Number = ViewBindings.findChildViewById(rootView, id);
      if (item3Number == null) {
        break missingId;
      }

      // Two separate RecyclerViews are bound; each is checked on its own, so a layout that has
      // only one of them still fails.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.mark1;
      TextView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark2;
      TextView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      // The empty-state and filter containers are bound as LinearLayout, so the layout must use
      // that type for these ids or the assignment fails with ClassCastException.
      id = R.id.notDataLayout;
      LinearLayout notDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDataLayout == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.titleMark1;
      ImageView titleMark1 = ViewBindings.findChildViewById(rootView, id);
      if (titleMark1 == null) {
        break missingId;
      }

      id = R.id.titleMark2;
      ImageView titleMark2 = ViewBindings.findChildViewById(rootView, id);
      if (titleMark2 == null) {
        break missingId;
      }

      // Every argument is non-null here, because a null at any step has already broken out of the
      // block.
      return new FragmentHistoryDetailsBinding((RelativeLayout) rootView, chart, item1Number,
          item2Number, item2NumberD, item3Number, list, list2, mark1, mark2, notDataLayout, select,
          selectText, titleMark1, titleMark2);
    }
    // Resolves the failing id to its package:type/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
