/*
 * Binds the business_fragment_guide_video layout to typed fields in the same way as the image
 * guide binding, except that the guideImage id must resolve to a MachVideoView. Both inflate
 * overloads pass the inflated root to bind. bind checks each child in turn, so a binding it
 * returns never holds a null field.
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
import ps.center.views.layout.MachVideoView;

public final class BusinessFragmentGuideVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the id name guideImage, but the lookup assigns it to a MachVideoView. A view of another
   * class under that id fails at the assignment with ClassCastException instead of returning null.
   */
  @NonNull
  public final MachVideoView guideImage;

  @NonNull
  public final TextView nextBtn;

  private BusinessFragmentGuideVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull MachVideoView guideImage, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so the caller must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The view is added separately, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.business_fragment_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentGuideVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideImage;
      MachVideoView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      return new BusinessFragmentGuideVideoBinding((RelativeLayout) rootView, guideImage, nextBtn);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, a layout
    // lacking nextBtn yields the resource name of R.id.nextBtn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
