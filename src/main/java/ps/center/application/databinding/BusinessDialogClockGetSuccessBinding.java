/*
 * Gives typed access to the business_dialog_clock_get_success layout: the inflate methods create
 * the view tree and pass it to bind, which locates submit and tipsText by id and wraps them
 * together with the RelativeLayout root. A missing child stops binding with a NullPointerException
 * that names the id, so a returned binding always holds both views.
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

public final class BusinessDialogClockGetSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tipsText;

  private BusinessDialogClockGetSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static BusinessDialogClockGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClockGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it; attachToRoot stays
    // false here.
    View root = inflater.inflate(R.layout.business_dialog_clock_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClockGetSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checked in order submit then tipsText; the first miss decides the reported id.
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

      return new BusinessDialogClockGetSuccessBinding((RelativeLayout) rootView, submit, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
