/*
 * Connects the business_dialog_clock_success layout to a binding with submit and tipsText fields.
 * inflate creates the tree without attaching it through the inflater, adds it to the parent only
 * on request, and then calls bind. bind resolves both ids and either returns a binding or throws a
 * NullPointerException for the first id it cannot find.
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

public final class BusinessDialogClockSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tipsText;

  private BusinessDialogClockSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessDialogClockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_clock_success, parent, false);
    // attachToParent true with a null parent throws at addView, because no null check is made
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClockSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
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

      // The cast assumes rootView is this layout's top-level RelativeLayout; the children need not
      // be direct ones.
      return new BusinessDialogClockSuccessBinding((RelativeLayout) rootView, submit, tipsText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not known to these
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
