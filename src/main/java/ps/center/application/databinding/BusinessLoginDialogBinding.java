/*
 * Holds typed references to the six required child views of the login dialog layout, so dialog
 * code can set text, images and click listeners on them directly. Both inflate overloads create
 * the view tree from the layout resource and delegate to bind. bind resolves the IDs in
 * declaration order and constructs the binding only after all six have been found.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at R.id.appIcon must be an ImageFilterView or a subclass. findViewById's result is
   * cast at the assignment in bind, so any other widget type throws ClassCastException there.
   */
  @NonNull
  public final ImageFilterView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView numberLoginBtn;

  @NonNull
  public final TextView tipsText;

  private BusinessLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView appIcon, @NonNull TextView appName, @NonNull ImageView checkbox,
      @NonNull TextView loginBtn, @NonNull TextView numberLoginBtn, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.numberLoginBtn = numberLoginBtn;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done manually afterwards.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.business_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set. For example, a layout lacking tips_text
    // reaches the throw with id equal to R.id.tips_text, after the five earlier views were found.
    missingId: {
      id = R.id.appIcon;
      ImageFilterView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.numberLoginBtn;
      TextView numberLoginBtn = rootView.findViewById(id);
      if (numberLoginBtn == null) {
        break missingId;
      }

      // The resource ID is tips_text while the field is tipsText. Renaming one side does not
      // rename the other.
      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new BusinessLoginDialogBinding((RelativeLayout) rootView, appIcon, appName, checkbox,
          loginBtn, numberLoginBtn, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
