/*
 * Wraps the business_activity_login layout in an object with one typed field per required view.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up eleven ids in
 * order and aborts at the first one it cannot find, so a binding is created only when every view
 * exists. getRoot returns the root as a RelativeLayout.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a LinearLayout here, whereas the SMS binding reads the same R.id.login_btn as a
   * TextView; each field's type follows the layout it belongs to.
   */
  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final ImageView loginBtnStartDrawable;

  @NonNull
  public final TextView loginBtnText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView returnBtn;

  /**
   * Unlike the list-pay binding, this is a child found by its own id, not the root view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  private BusinessActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView checkbox, @NonNull ImageView icon,
      @NonNull LinearLayout loginBtn, @NonNull ImageView loginBtnStartDrawable,
      @NonNull TextView loginBtnText, @NonNull TextView name, @NonNull ImageView returnBtn,
      @NonNull LinearLayout rootLayout, @NonNull TextView tipsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.checkbox = checkbox;
    this.icon = icon;
    this.loginBtn = loginBtn;
    this.loginBtnStartDrawable = loginBtnStartDrawable;
    this.loginBtnText = loginBtnText;
    this.name = name;
    this.returnBtn = returnBtn;
    this.rootLayout = rootLayout;
    this.tipsText = tipsText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives LayoutParams from parent; addView
    // below attaches the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LinearLayout loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginBtnStartDrawable;
      ImageView loginBtnStartDrawable = rootView.findViewById(id);
      if (loginBtnStartDrawable == null) {
        break missingId;
      }

      id = R.id.loginBtnText;
      TextView loginBtnText = rootView.findViewById(id);
      if (loginBtnText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This layout uses R.id.returnBtn, a different id from the R.id.return_btn read by the other
      // two bindings, so renaming either id affects only its own layout.
      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so only the cast of the root to RelativeLayout can still
      // fail at this point.
      return new BusinessActivityLoginBinding((RelativeLayout) rootView, backImage, checkbox, icon,
          loginBtn, loginBtnStartDrawable, loginBtnText, name, returnBtn, rootLayout, tipsText,
          title);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
