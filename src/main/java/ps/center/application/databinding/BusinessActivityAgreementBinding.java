/*
 * Binds the layout R.layout.business_activity_agreement, which has a title bar with a back image
 * and title text plus a WebView, and checks that each view exists before the holder is built.
 * inflate creates the tree from the layout resource and hands it to bind. bind looks the four
 * views up in turn and throws on the first one that is absent.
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

public final class BusinessActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  /**
   * titleLayout and the root share the RelativeLayout type but are distinct views; the root is
   * reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView webView;

  private BusinessActivityAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_activity_agreement, parent, false);
    // If attachToParent is true and parent is null, addView below throws NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so each view may sit at any depth.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. All four children are non-null by
      // this point, matching their @NonNull fields.
      return new BusinessActivityAgreementBinding((RelativeLayout) rootView, backBtn, title,
          titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
