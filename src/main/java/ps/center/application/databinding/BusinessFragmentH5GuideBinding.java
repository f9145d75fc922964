/*
 * Binds the business_fragment_h5_guide layout to typed final fields: an ImageView, a plain View, a
 * TextView and a WebView under a RelativeLayout root. Both inflate overloads send the inflated
 * root to bind. bind looks up the four children and throws on the first one missing. getRoot then
 * returns the same root object that bind received.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessFragmentH5GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultGuideImage;

  /**
   * Typed only as View, so any widget class under this id passes the lookup without a class
   * mismatch.
   */
  @NonNull
  public final View diskClickView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final WebView webView;

  private BusinessFragmentH5GuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView defaultGuideImage, @NonNull View diskClickView, @NonNull TextView nextBtn,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.defaultGuideImage = defaultGuideImage;
    this.diskClickView = diskClickView;
    this.nextBtn = nextBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentH5GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentH5GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view to the parent afterwards only on request;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.business_fragment_h5_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentH5GuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names. If several views are missing, only the
    // first in that order is named in the exception; for example, defaultGuideImage is named
    // before webView.
    missingId: {
      id = R.id.defaultGuideImage;
      ImageView defaultGuideImage = rootView.findViewById(id);
      if (defaultGuideImage == null) {
        break missingId;
      }

      id = R.id.diskClickView;
      View diskClickView = rootView.findViewById(id);
      if (diskClickView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view of a class other than WebView under this id fails at the assignment with
      // ClassCastException rather than being reported as missing.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new BusinessFragmentH5GuideBinding((RelativeLayout) rootView, defaultGuideImage,
          diskClickView, nextBtn, webView);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
