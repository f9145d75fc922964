/*
 * Binds the business_dialog_clear_ad layout to clearAdBtn, closeBtn and dialogRootLayout under a
 * RelativeLayout root. Both inflate overloads inflate without attaching and pass the root to bind,
 * which resolves the three ids in order and throws on the first that is absent. The class holds no
 * other state and its fields are final, so a binding keeps the same views for its whole life.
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

public final class BusinessDialogClearAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAdBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView dialogRootLayout;

  private BusinessDialogClearAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearAdBtn, @NonNull ImageView closeBtn,
      @NonNull ImageView dialogRootLayout) {
    this.rootView = rootView;
    this.clearAdBtn = clearAdBtn;
    this.closeBtn = closeBtn;
    this.dialogRootLayout = dialogRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogClearAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogClearAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_clear_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogClearAdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order clearAdBtn, closeBtn, dialogRootLayout decides which id an error names when
    // more than one is missing.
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

      // rootView must itself be a RelativeLayout, not merely contain one, or the cast throws.
      return new BusinessDialogClearAdBinding((RelativeLayout) rootView, clearAdBtn, closeBtn,
          dialogRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
