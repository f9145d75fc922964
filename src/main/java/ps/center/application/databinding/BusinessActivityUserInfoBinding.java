/*
 * Gives typed access to the children of the business_activity_user_info layout: four
 * RelativeLayout rows, a nickname text, a user icon, a return button and a title bar. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up all eight ids in a fixed
 * order and builds an instance only when each one is found. Otherwise it throws with the name of
 * the first missing id.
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

public final class BusinessActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * item1 to item4 are separate RelativeLayout children, each with its own id, and bind finds them
   * in number order.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView userIcon;

  private BusinessActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item2, @NonNull RelativeLayout item3,
      @NonNull RelativeLayout item4, @NonNull TextView nickname, @NonNull ImageView returnBtn,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.nickname = nickname;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; when attachToParent is
    // true, the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.business_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break at any point leaves the id of the
    // view that was not found; with item1 present and item3 absent, the message names item3.
    missingId: {
      id = R.id.item1;
      RelativeLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // Searches the whole tree under rootView, so returnBtn may sit inside titleLayout or
      // anywhere else below the root.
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

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new BusinessActivityUserInfoBinding((RelativeLayout) rootView, item1, item2, item3,
          item4, nickname, returnBtn, titleLayout, userIcon);
    }
    // Runs only after a break; converts the saved id to its resource name and throws, so callers
    // get either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
