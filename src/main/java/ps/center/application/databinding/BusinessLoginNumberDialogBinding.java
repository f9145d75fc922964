/*
 * Gives dialog code typed access to the eight required views of the number-login dialog, including
 * two editable text fields whose input callers read through the binding. Control always goes
 * through bind, either directly on an existing view or after an inflate overload builds the tree
 * from the layout resource. bind checks the IDs in a fixed order and throws on the first one that
 * is absent, so a constructed binding never has a null field.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessLoginNumberDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * code and phone must resolve to EditText widgets or subclasses. Any other widget type fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  private BusinessLoginNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox, @NonNull EditText code, @NonNull TextView loginBtn,
      @NonNull EditText phone, @NonNull ImageView returnBtn, @NonNull TextView sendCode,
      @NonNull TextView tipsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.code = code;
    this.loginBtn = loginBtn;
    this.phone = phone;
    this.returnBtn = returnBtn;
    this.sendCode = sendCode;
    this.tipsText = tipsText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoginNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLoginNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.business_login_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLoginNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If both sendCode and title were absent, the break
    // at sendCode leaves id as R.id.sendCode, and title is never looked up.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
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

      return new BusinessLoginNumberDialogBinding((RelativeLayout) rootView, checkbox, code,
          loginBtn, phone, returnBtn, sendCode, tipsText, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
