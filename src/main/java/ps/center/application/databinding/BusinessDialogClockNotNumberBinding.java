/*
 * Wraps the business_dialog_clock_not_number layout in typed fields for its submit image and
 * tipsText label. Calls flow from either inflate overload into bind. bind can also be called on
 * its own for a view inflated elsewhere, as long as that view is a RelativeLayout containing both
 * ids.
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

public final class BusinessDialogClockNotNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tipsText;

  private BusinessDialogClockNotNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView submit, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.submit = submit;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogClockNotNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClockNotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_clock_not_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClockNotNumberBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, so no partly filled binding is ever
    // made.
    missingId: {
      id = R.id.submit;
      ImageView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new BusinessDialogClockNotNumberBinding((RelativeLayout) rootView, submit, tipsText);
    }
    // Only reached via break; id still holds the failed lookup, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
