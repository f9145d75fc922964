/*
 * Wraps the score-star item layout and holds its single star image view. The root must be a
 * RelativeLayout. Both inflate overloads build the view and pass it to bind. bind looks up the
 * star by ID and throws a NullPointerException naming the missing resource, rather than returning
 * a binding with a null field.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessItemScoreStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView star;

  private BusinessItemScoreStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView star) {
    this.rootView = rootView;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemScoreStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemScoreStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters. The view is added by
    // hand only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.business_item_score_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemScoreStarBinding bind(@NonNull View rootView) {
    ImageView star = rootView.findViewById(R.id.star);
    if (star == null) {
      int missingId = R.id.star;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    // The cast throws ClassCastException if the bound view is not a RelativeLayout.
    return new BusinessItemScoreStarBinding((RelativeLayout) rootView, star);
  }
}
