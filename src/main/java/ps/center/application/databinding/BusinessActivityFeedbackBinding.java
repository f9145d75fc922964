/*
 * Binds nine views of R.layout.business_activity_feedback into one holder: two edit texts, a title
 * bar with a back image and title, two text views for heading and type, a linear layout and a
 * submit text view. inflate builds the tree and passes it to bind. bind looks the ids up in a
 * fixed order and returns only once every view is found; otherwise it throws with the first
 * missing id.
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

public final class BusinessActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two EditTexts, the other being phoneEdit. Because both share a type, swapped ids in the
   * layout would go unnoticed here.
   */
  @NonNull
  public final EditText editV;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView feedbackType;

  @NonNull
  public final LinearLayout messageType;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView returnBtnV;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, and bind is its only caller, so every field is non-null once an instance exists.
   */
  private BusinessActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editV, @NonNull TextView feedTitle, @NonNull TextView feedbackType,
      @NonNull LinearLayout messageType, @NonNull EditText phoneEdit,
      @NonNull ImageView returnBtnV, @NonNull TextView submit, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.editV = editV;
    this.feedTitle = feedTitle;
    this.feedbackType = feedbackType;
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
  public static BusinessActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole tree under rootView. For example, if editV and feedTitle
    // exist but feedbackType does not, id is R.id.feedbackType at the break, and the message names
    // it.
    missingId: {
      id = R.id.editV;
      EditText editV = rootView.findViewById(id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.feedTitle;
      TextView feedTitle = rootView.findViewById(id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.feedbackType;
      TextView feedbackType = rootView.findViewById(id);
      if (feedbackType == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All nine views exist here. The root cast fails with ClassCastException if the layout root
      // is not a RelativeLayout.
      return new BusinessActivityFeedbackBinding((RelativeLayout) rootView, editV, feedTitle,
          feedbackType, messageType, phoneEdit, returnBtnV, submit, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
