/*
 * Wraps a toast background layout and exposes its content text view, plus the root RelativeLayout
 * under the name rootLayout. inflate builds the view from the layout resource and passes it to
 * bind. bind searches only for content. The root itself serves as rootLayout, so the binding's
 * rootLayout field and getRoot return the same view.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessLeyoutBusinessSdkToastBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rootLayout;

  private BusinessLeyoutBusinessSdkToastBgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.business_leyout_business_sdk_toast_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLeyoutBusinessSdkToastBgBinding bind(@NonNull View rootView) {
    TextView content = rootView.findViewById(R.id.content);
    if (content == null) {
      int missingId = R.id.content;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    // No lookup is made for this field; the root view is reused. A root that is not a
    // RelativeLayout therefore fails this cast with ClassCastException, not with the missing-view
    // error.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new BusinessLeyoutBusinessSdkToastBgBinding((RelativeLayout) rootView, content,
        rootLayout);
  }
}
