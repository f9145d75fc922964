/*
 * Gives typed access to the two image buttons, notUninstallBtn and uninstallBtn, of the
 * business_activity_uninstall layout. The inflate overloads inflate the layout and hand the root
 * to bind. bind returns an instance only when both ids are found under that root and throws
 * otherwise, and the root must be a RelativeLayout.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityUninstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notUninstallBtn;

  @NonNull
  public final ImageView uninstallBtn;

  private BusinessActivityUninstallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notUninstallBtn, @NonNull ImageView uninstallBtn) {
    this.rootView = rootView;
    this.notUninstallBtn = notUninstallBtn;
    this.uninstallBtn = uninstallBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back, then attaches it manually if
    // asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.business_activity_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityUninstallBinding bind(@NonNull View rootView) {
    int id;
    // notUninstallBtn is checked before uninstallBtn, so when both are absent the error names
    // notUninstallBtn.
    missingId: {
      id = R.id.notUninstallBtn;
      ImageView notUninstallBtn = rootView.findViewById(id);
      if (notUninstallBtn == null) {
        break missingId;
      }

      id = R.id.uninstallBtn;
      ImageView uninstallBtn = rootView.findViewById(id);
      if (uninstallBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new BusinessActivityUninstallBinding((RelativeLayout) rootView, notUninstallBtn,
          uninstallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
