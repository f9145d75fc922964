/*
 * Binds the calendar history layout. inflate builds R.layout.fragment_history2 and bind resolves
 * dateView, datetime, dayNumber and monthNumber in that order. Each lookup that fails stops the
 * sequence and raises a NullPointerException naming that id, so a binding that is returned holds
 * all four views.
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

import com.haibin.calendarview.CalendarView;
import com.elvazo.aidance.R;

/**
 * Holds the month calendar, its header and the day and month totals from
 * R.layout.fragment_history2.
 */
public final class FragmentHistory2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to RelativeLayout, so a layout whose root has
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView dateView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView monthNumber;

  private FragmentHistory2Binding(@NonNull RelativeLayout rootView, @NonNull CalendarView dateView,
      @NonNull TextView datetime, @NonNull TextView dayNumber, @NonNull TextView monthNumber) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.datetime = datetime;
    this.dayNumber = dayNumber;
    this.monthNumber = monthNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistory2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If dateView and datetime are found but dayNumber is not, id
    // is R.id.dayNumber at the break and monthNumber is never looked up.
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

      id = R.id.dayNumber;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.monthNumber;
      TextView monthNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthNumber == null) {
        break missingId;
      }

      // All four locals are non-null here, because each null led to a break before this line.
      return new FragmentHistory2Binding((RelativeLayout) rootView, dateView, datetime, dayNumber,
          monthNumber);
    }
    // The message appends the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
