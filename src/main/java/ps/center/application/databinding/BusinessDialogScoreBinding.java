/*
 * Binds the business_dialog_score layout to typed fields: a close image, a text input, a star
 * RecyclerView and a star view, a status image, a submit text and an inner RelativeLayout. The
 * inflate overloads build the tree and delegate to bind. Bind resolves seven children by id in a
 * fixed order and stops at the first one that is absent. The resulting object holds final view
 * references only. It sets no adapter, text or listener, so callers configure starList and the
 * other views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText input;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView starList;

  /**
   * Typed as plain View, so whatever view class the layout uses under this id satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View starView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView submit;

  private BusinessDialogScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull EditText input, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView starList, @NonNull View starView, @NonNull ImageView statusImage,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.input = input;
    this.rootLayout = rootLayout;
    this.starList = starList;
    this.starView = starView;
    this.statusImage = statusImage;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root even when a parent is given.
    // The parent is still used to build correct layout params.
    View root = inflater.inflate(R.layout.business_dialog_score, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogScoreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // findViewById searches rootView itself and its whole subtree, so a child nested at any
      // depth is found.
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.starList;
      RecyclerView starList = rootView.findViewById(id);
      if (starList == null) {
        break missingId;
      }

      id = R.id.starView;
      View starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another root type
      // throws ClassCastException.
      return new BusinessDialogScoreBinding((RelativeLayout) rootView, closeBtn, input, rootLayout,
          starList, starView, statusImage, submit);
    }
    // Reports the first absent id by name. If both input and submit were missing, only input is
    // named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
