/*
 * Gives debug-window code typed handles to the required views of the debug layout. These include a
 * FrameLayout found by the ID rootLayout, and the root RelativeLayout itself, exposed again as
 * windowView. Both inflate overloads build the tree from the layout resource and call bind. bind
 * looks up five IDs in order and builds the binding only when all of them are present.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessWindowDebugViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox feed;

  @NonNull
  public final TextView logs;

  /**
   * This FrameLayout cannot be the root. The root must be a RelativeLayout, which is not a
   * FrameLayout, so the view found by R.id.rootLayout is always a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button showLog;

  @NonNull
  public final RelativeLayout windowView;

  private BusinessWindowDebugViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox feed, @NonNull TextView logs, @NonNull FrameLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull Button showLog,
      @NonNull RelativeLayout windowView) {
    this.rootView = rootView;
    this.feed = feed;
    this.logs = logs;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.showLog = showLog;
    this.windowView = windowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessWindowDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessWindowDebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.business_window_debug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessWindowDebugViewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search with id pointing at it. For example, a layout without
    // showLog reaches the throw with id equal to R.id.showLog.
    missingId: {
      id = R.id.feed;
      CheckBox feed = rootView.findViewById(id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.logs;
      TextView logs = rootView.findViewById(id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showLog;
      Button showLog = rootView.findViewById(id);
      if (showLog == null) {
        break missingId;
      }

      // windowView takes no lookup; it is the root cast to RelativeLayout. It therefore always
      // equals what getRoot returns.
      RelativeLayout windowView = (RelativeLayout) rootView;

      return new BusinessWindowDebugViewBinding((RelativeLayout) rootView, feed, logs, rootLayout,
          scrollView, showLog, windowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
