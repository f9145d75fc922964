/*
 * Binds the business_dialog_ad layout: the inflate overloads build the tree and defer to bind,
 * which finds the adLayout frame and the skip RoundTextView in the root and only then builds the
 * binding. The first id not found ends the search and becomes a NullPointerException naming that
 * id.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;
import ps.center.views.layout.RoundTextView;

public final class BusinessDialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RoundTextView skip;

  private BusinessDialogAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull RoundTextView skip) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogAdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      RoundTextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BusinessDialogAdBinding((RelativeLayout) rootView, adLayout, skip);
    }
    // Runs only after a break, with id still holding the lookup that failed, e.g. R.id.skip when
    // adLayout was found but skip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
