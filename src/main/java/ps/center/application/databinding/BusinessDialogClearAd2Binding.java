/*
 * Binds the business_dialog_clear_ad2 layout to four typed children: clearAdBtn, closeBtn,
 * dialogRootLayout and openVip, under a RelativeLayout root. inflate always inflates with
 * attachToRoot false and hands the root to bind; bind checks the four ids in declaration order and
 * constructs the binding only when every one resolves.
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

public final class BusinessDialogClearAd2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAdBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as ImageView, so whatever view carries this id in the layout must be an ImageView or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dialogRootLayout;

  @NonNull
  public final TextView openVip;

  private BusinessDialogClearAd2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearAdBtn, @NonNull ImageView closeBtn,
      @NonNull ImageView dialogRootLayout, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.clearAdBtn = clearAdBtn;
    this.closeBtn = closeBtn;
    this.dialogRootLayout = dialogRootLayout;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogClearAd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClearAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_clear_ad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClearAd2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, skipping the remaining lookups.
    missingId: {
      id = R.id.clearAdBtn;
      TextView clearAdBtn = rootView.findViewById(id);
      if (clearAdBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialogRootLayout;
      ImageView dialogRootLayout = rootView.findViewById(id);
      if (dialogRootLayout == null) {
        break missingId;
      }

      // Checked last, so a layout missing both closeBtn and openVip reports closeBtn.
      id = R.id.openVip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      return new BusinessDialogClearAd2Binding((RelativeLayout) rootView, clearAdBtn, closeBtn,
          dialogRootLayout, openVip);
    }
    // getResourceName yields the package-qualified name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
