/*
 * Binds the business_exception_event_activity layout to typed fields: a bugsList RecyclerView, a
 * restart Button, a title text and a titleLayout, all under a RelativeLayout root. The inflate
 * overloads build the tree and call bind. Bind looks up the four children in that order and builds
 * the object only when all are present. No adapter or click listener is attached here, so callers
 * set up bugsList and restart after binding.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessExceptionEventActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bugsList;

  /**
   * Declared as Button, so a view under restart of another class throws ClassCastException during
   * bind rather than returning null.
   */
  @NonNull
  public final Button restart;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private BusinessExceptionEventActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bugsList, @NonNull Button restart, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bugsList = bugsList;
    this.restart = restart;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessExceptionEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessExceptionEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root; the parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.business_exception_event_activity, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessExceptionEventActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bugsList;
      RecyclerView bugsList = rootView.findViewById(id);
      if (bugsList == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the constructor takes the
      // children in the order they were looked up.
      return new BusinessExceptionEventActivityBinding((RelativeLayout) rootView, bugsList, restart,
          title, titleLayout);
    }
    // Names the first absent id; a layout lacking both restart and titleLayout reports restart,
    // because restart is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
