/*
 * Binds the business_dialog_clock_bu_success layout, exposing its submit ImageView and tipsText
 * TextView. inflate builds and optionally attaches the tree, then bind searches the root for both
 * ids. It builds the binding only when neither lookup returns null; otherwise it reports the
 * missing id through a NullPointerException.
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

public final class BusinessDialogClockBuSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tipsText;

  private BusinessDialogClockBuSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessDialogClockBuSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClockBuSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_clock_bu_success, parent, false);
    // Attaching after inflation lets attached and detached roots share the same bind path; a true
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClockBuSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.submit;
      // findViewById searches rootView and all of its descendants, so submit may sit at any depth.
      ImageView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new BusinessDialogClockBuSuccessBinding((RelativeLayout) rootView, submit, tipsText);
    }
    // For example, if tipsText is absent the message ends with the resource name of R.id.tipsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
