/*
 * Wraps the permission-manager row layout and exposes its four required child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads build the view from the layout
 * resource and hand it to bind. Callers holding an existing view can call bind directly. bind
 * resolves the IDs in a fixed order and calls the private constructor only once every lookup has
 * succeeded, so no field of a returned binding is null.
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

public final class BusinessItemPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView statusGoto;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  private BusinessItemPermissionManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView statusGoto,
      @NonNull TextView statusText, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.statusGoto = statusGoto;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_item_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemPermissionManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to one shared error path, and id still holds the ID being looked
    // up. For example, if statusGoto is found but statusText is not, the message names
    // statusText's ID.
    missingId: {
      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.statusGoto;
      ImageView statusGoto = rootView.findViewById(id);
      if (statusGoto == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BusinessItemPermissionManagerBinding((RelativeLayout) rootView, rootLayout,
          statusGoto, statusText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
