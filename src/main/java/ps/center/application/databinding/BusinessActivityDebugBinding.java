/*
 * Binds the single button of R.layout.business_activity_debug and exposes it as open alongside the
 * root. inflate creates the tree and delegates to bind, which throws if the button's id is absent.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessActivityDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button open;

  /**
   * Private, so only bind can build an instance, and only after confirming the button exists.
   */
  private BusinessActivityDebugBinding(@NonNull RelativeLayout rootView, @NonNull Button open) {
    this.rootView = rootView;
    this.open = open;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.business_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open;
      Button open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      return new BusinessActivityDebugBinding((RelativeLayout) rootView, open);
    }
    // With only one lookup, id is always R.id.open when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
