/*
 * Binds the business_dialog_device layout, exposing a copyAll Button and a RecyclerView named
 * list. inflate produces the tree and hands it to bind. bind resolves both views and builds the
 * binding, or throws a NullPointerException naming the id that was not found.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.copy_all, not R.id.copyAll.
   */
  @NonNull
  public final Button copyAll;

  @NonNull
  public final RecyclerView list;

  private BusinessDialogDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button copyAll,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.copyAll = copyAll;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogDeviceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.copy_all;
      Button copyAll = rootView.findViewById(id);
      if (copyAll == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; both children were already null-checked
      // above.
      return new BusinessDialogDeviceBinding((RelativeLayout) rootView, copyAll, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
