/*
 * Binds the sign screen layout, whose root is a RelativeLayout holding a CalendarView, three
 * TextViews, a RecyclerView, a LinearLayout, a return ImageView and a title RelativeLayout.
 * inflate turns the layout into views and hands the root to bind. bind looks up each child by ID
 * and builds the holder only when every one is present, so all public fields are non-null once an
 * instance exists. Callers use getRoot as the content view and reach the children through the
 * fields.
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

import com.haibin.calendarview.CalendarView;
import com.elvazo.aidance.R;

public final class SignActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView dateView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView lastDay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView sumDay;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private SignActivityBinding(@NonNull RelativeLayout rootView, @NonNull CalendarView dateView,
      @NonNull TextView datetime, @NonNull TextView lastDay, @NonNull RecyclerView list,
      @NonNull LinearLayout listLayout, @NonNull ImageView returnBtn, @NonNull TextView sumDay,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.datetime = datetime;
    this.lastDay = lastDay;
    this.list = list;
    this.listLayout = listLayout;
    this.returnBtn = returnBtn;
    this.sumDay = sumDay;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached until addView. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.sign_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view breaks out with id set to it, so the
    // error names only that one. For example, if both lastDay and sumDay are absent, the message
    // names lastDay.
    missingId: {
      id = R.id.dateView;
      CalendarView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.lastDay;
      TextView lastDay = ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.sumDay;
      TextView sumDay = ViewBindings.findChildViewById(rootView, id);
      if (sumDay == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every child was found.
      return new SignActivityBinding((RelativeLayout) rootView, dateView, datetime, lastDay, list,
          listLayout, returnBtn, sumDay, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
