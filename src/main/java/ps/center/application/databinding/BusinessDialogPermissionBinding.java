/*
 * Binds the business_dialog_permission layout to typed fields, giving callers direct references to
 * its cancel, submit, tipsLabel and titleLabel texts and its inner rootLayout. Either inflate
 * overload builds the view tree and passes its root to bind. Bind can also be called directly on a
 * tree inflated elsewhere. Bind looks up each required child by id and builds the object only when
 * all five are found. The instance holds only final view references and sets no text or listeners
 * itself.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout the children
   * were found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final TextView titleLabel;

  private BusinessDialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout rootLayout, @NonNull TextView submit, @NonNull TextView tipsLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.tipsLabel = tipsLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere,
    // so the caller must add it to a window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done below so that bind always receives the layout's own root.
    // With attach set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.business_dialog_permission, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tipsLabel;
      TextView tipsLabel = rootView.findViewById(id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new BusinessDialogPermissionBinding((RelativeLayout) rootView, cancel, rootLayout,
          submit, tipsLabel, titleLabel);
    }
    // Turns the numeric id of the first absent view into its resource name for the message. For
    // example, if rootLayout is absent, cancel is already found, and the message names rootLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
