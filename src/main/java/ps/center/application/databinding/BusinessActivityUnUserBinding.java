/*
 * Gives typed access to the return button, the title bar and the unUserBtn text of the
 * business_activity_un_user layout. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children by id in order and throws with the name of the first one
 * missing, and the root must be a RelativeLayout.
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

public final class BusinessActivityUnUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView unUserBtn;

  private BusinessActivityUnUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView returnBtn, @NonNull RelativeLayout titleLayout,
      @NonNull TextView unUserBtn) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
    this.unUserBtn = unUserBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityUnUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityUnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root view itself is returned, then adds it to
    // parent only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.business_activity_un_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityUnUserBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block before the constructor runs, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unUserBtn;
      TextView unUserBtn = rootView.findViewById(id);
      if (unUserBtn == null) {
        break missingId;
      }

      return new BusinessActivityUnUserBinding((RelativeLayout) rootView, returnBtn, titleLayout,
          unUserBtn);
    }
    // Reached only through a break; builds the message from the resource name of the missing id
    // and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
