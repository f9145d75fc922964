/*
 * Gives typed access to the list, the return button, the title and the title bar of the
 * business_activity_permission_manager layout. Both inflate overloads lead to bind, which builds
 * an instance only when all four children are found. Otherwise bind throws with the name of the
 * first missing id, and the root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView returnBtnV;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private BusinessActivityPermissionManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull ImageView returnBtnV, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.returnBtnV = returnBtnV;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityPermissionManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, comes back, and attaches it by hand below
    // when asked. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.business_activity_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityPermissionManagerBinding bind(@NonNull View rootView) {
    int id;
    // Checks the views in the listed order and breaks out at the first missing one, leaving its id
    // in id for the message below.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.returnBtnV;
      ImageView returnBtnV = rootView.findViewById(id);
      if (returnBtnV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The id is title_layout while the field is titleLayout, so renaming the id in the layout
      // means changing this lookup too.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new BusinessActivityPermissionManagerBinding((RelativeLayout) rootView, list,
          returnBtnV, title, titleLayout);
    }
    // Runs only after a break; turns the saved id into its resource name and throws, so no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
