/*
 * Binds nine views of R.layout.business_activity_complaint to a holder: three edit texts, a title
 * bar with its back image and title, a heading text, a linear layout and a submit text view.
 * inflate builds the tree and passes it to bind. bind resolves the ids in sequence and either
 * returns a fully populated holder or throws, naming the first id not found.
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

public final class BusinessActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editV and editV1 come from distinct ids but share a type, so swapping their ids in the layout
   * would silently swap these fields.
   */
  @NonNull
  public final EditText editV;

  @NonNull
  public final EditText editV1;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final LinearLayout messageType;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView returnBtnV;

  /**
   * Typed as TextView, so a view of an unrelated type under R.id.submit would fail the cast when
   * findViewById's result is assigned in bind.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private BusinessActivityComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editV, @NonNull EditText editV1, @NonNull TextView feedTitle,
      @NonNull LinearLayout messageType, @NonNull EditText phoneEdit,
      @NonNull ImageView returnBtnV, @NonNull TextView submit, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.editV = editV;
    this.editV1 = editV1;
    this.feedTitle = feedTitle;
    this.messageType = messageType;
    this.phoneEdit = phoneEdit;
    this.returnBtnV = returnBtnV;
    this.submit = submit;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is reassigned before each lookup, so the thrown message
    // names the view that was absent.
    missingId: {
      id = R.id.editV;
      EditText editV = rootView.findViewById(id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.editV1;
      EditText editV1 = rootView.findViewById(id);
      if (editV1 == null) {
        break missingId;
      }

      id = R.id.feedTitle;
      TextView feedTitle = rootView.findViewById(id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.messageType;
      LinearLayout messageType = rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.returnBtnV;
      ImageView returnBtnV = rootView.findViewById(id);
      if (returnBtnV == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout id is title_layout while the field is titleLayout; any error shows the id
      // string, not the field name.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast assumes the layout root is a
      // RelativeLayout.
      return new BusinessActivityComplaintBinding((RelativeLayout) rootView, editV, editV1,
          feedTitle, messageType, phoneEdit, returnBtnV, submit, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
