/*
 * Wraps the R.layout.business_dialog_free_num layout. It exposes the desc and title texts, the
 * returnBtn image, the inner rootLayout and the submit text, alongside the RelativeLayout root.
 * inflate builds the view tree and delegates to bind. bind can also be called directly on an
 * existing tree: it looks up all five child ids and throws on the first one that is absent.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogFreeNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView returnBtn;

  /**
   * Looked up by R.id.rootLayout within the tree. It is not the object getRoot returns unless the
   * root itself carries that id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private BusinessDialogFreeNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView returnBtn, @NonNull RelativeLayout rootLayout, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.returnBtn = returnBtn;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogFreeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogFreeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only informs the root's layout params, and the next
    // lines attach it by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_free_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogFreeNumBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Order of checks is desc, returnBtn, rootLayout, submit, title. If desc and returnBtn exist
    // but rootLayout does not, id is R.id.rootLayout when the block is left.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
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

      // Reached only when all five lookups returned non-null. The cast requires the top element to
      // be a RelativeLayout.
      return new BusinessDialogFreeNumBinding((RelativeLayout) rootView, desc, returnBtn,
          rootLayout, submit, title);
    }
    // The resource name makes the thrown message identify the view, not just its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
