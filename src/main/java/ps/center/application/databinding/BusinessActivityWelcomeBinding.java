/*
 * Ties the business_activity_welcome layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up the adProgress and debugBtn children by id and wraps
 * them with the root. A binding object exists only when both views were found, so callers can use
 * its public fields and getRoot without null checks.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final TextView debugBtn;

  /**
   * Private so every instance comes from bind, which has already checked each view for null.
   */
  private BusinessActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar adProgress, @NonNull TextView debugBtn) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.debugBtn = debugBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The add happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.business_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityWelcomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adProgress;
      ProgressBar adProgress = rootView.findViewById(id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.debugBtn;
      TextView debugBtn = rootView.findViewById(id);
      if (debugBtn == null) {
        break missingId;
      }

      return new BusinessActivityWelcomeBinding((RelativeLayout) rootView, adProgress, debugBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
