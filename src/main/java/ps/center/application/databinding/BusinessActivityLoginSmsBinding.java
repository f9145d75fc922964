/*
 * Binds the business_activity_login_sms layout, exposing its two EditText inputs, its tip texts
 * and its buttons as typed, non-null fields. The inflate overloads produce the view tree and
 * delegate to bind. bind checks seventeen ids in a fixed order and throws at the first absent one.
 * Only after every lookup succeeds does the private constructor store the views, and getRoot
 * returns the RelativeLayout root.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkbox;

  /**
   * The field the screen reads for code text; it must be an EditText in the layout, or bind's
   * typed assignment fails.
   */
  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final ImageView codeNumberLogo;

  @NonNull
  public final LinearLayout editTextLayout1;

  @NonNull
  public final LinearLayout editTextLayout2;

  @NonNull
  public final TextView inputCodeNumberTips;

  @NonNull
  public final TextView inputPhoneNumberTips;

  /**
   * A TextView in this layout, even though the login binding maps R.id.login_btn to a
   * LinearLayout.
   */
  @NonNull
  public final TextView loginBtn;

  /**
   * Holds the phone number input; like codeNumber, its class is fixed by this declaration, and
   * bind enforces it.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ImageView phoneNumberLogo;

  @NonNull
  public final TextView pleasLoginTips;

  @NonNull
  public final TextView pleasLoginTips2;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tipsText;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private BusinessActivityLoginSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView checkbox, @NonNull EditText codeNumber,
      @NonNull ImageView codeNumberLogo, @NonNull LinearLayout editTextLayout1,
      @NonNull LinearLayout editTextLayout2, @NonNull TextView inputCodeNumberTips,
      @NonNull TextView inputPhoneNumberTips, @NonNull TextView loginBtn,
      @NonNull EditText phoneNumber, @NonNull ImageView phoneNumberLogo,
      @NonNull TextView pleasLoginTips, @NonNull TextView pleasLoginTips2,
      @NonNull ImageView returnBtn, @NonNull LinearLayout rootLayout, @NonNull TextView sendCode,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.checkbox = checkbox;
    this.codeNumber = codeNumber;
    this.codeNumberLogo = codeNumberLogo;
    this.editTextLayout1 = editTextLayout1;
    this.editTextLayout2 = editTextLayout2;
    this.inputCodeNumberTips = inputCodeNumberTips;
    this.inputPhoneNumberTips = inputPhoneNumberTips;
    this.loginBtn = loginBtn;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLogo = phoneNumberLogo;
    this.pleasLoginTips = pleasLoginTips;
    this.pleasLoginTips2 = pleasLoginTips2;
    this.returnBtn = returnBtn;
    this.rootLayout = rootLayout;
    this.sendCode = sendCode;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static BusinessActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without any parent, so a caller must attach it, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its LayoutParams from
    // parent; the explicit addView then adds it only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.business_activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityLoginSmsBinding bind(@NonNull View rootView) {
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

      // The id is R.id.code_number; the camel-case field name comes from it, so the layout must
      // keep the underscored name.
      id = R.id.code_number;
      EditText codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.codeNumberLogo;
      ImageView codeNumberLogo = rootView.findViewById(id);
      if (codeNumberLogo == null) {
        break missingId;
      }

      id = R.id.editTextLayout1;
      LinearLayout editTextLayout1 = rootView.findViewById(id);
      if (editTextLayout1 == null) {
        break missingId;
      }

      id = R.id.editTextLayout2;
      LinearLayout editTextLayout2 = rootView.findViewById(id);
      if (editTextLayout2 == null) {
        break missingId;
      }

      id = R.id.inputCodeNumberTips;
      TextView inputCodeNumberTips = rootView.findViewById(id);
      if (inputCodeNumberTips == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumberTips;
      TextView inputPhoneNumberTips = rootView.findViewById(id);
      if (inputPhoneNumberTips == null) {
        break missingId;
      }

      // The result is cast to TextView here, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLogo;
      ImageView phoneNumberLogo = rootView.findViewById(id);
      if (phoneNumberLogo == null) {
        break missingId;
      }

      id = R.id.pleasLoginTips;
      TextView pleasLoginTips = rootView.findViewById(id);
      if (pleasLoginTips == null) {
        break missingId;
      }

      id = R.id.pleasLoginTips2;
      TextView pleasLoginTips2 = rootView.findViewById(id);
      if (pleasLoginTips2 == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      // rootLayout is a LinearLayout child found by id, not the RelativeLayout root, which stays
      // reachable only through getRoot.
      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root is cast to RelativeLayout
      // for the private field and for getRoot.
      return new BusinessActivityLoginSmsBinding((RelativeLayout) rootView, backImage, checkbox,
          codeNumber, codeNumberLogo, editTextLayout1, editTextLayout2, inputCodeNumberTips,
          inputPhoneNumberTips, loginBtn, phoneNumber, phoneNumberLogo, pleasLoginTips,
          pleasLoginTips2, returnBtn, rootLayout, sendCode, tipsText);
    }
    // The break leaves id at the failing lookup, and getResourceName converts it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing view, so callers of inflate or bind see
    // which view failed only from this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
