/*
 * Binds dialog_goto_permission_setting: a RelativeLayout root holding TextViews cancel, content
 * and submit and an ImageView close. A dialog obtains an instance through inflate, which passes
 * the new root to bind, or calls bind on an existing root. bind checks the four ids in order and
 * builds the binding only when all are found; otherwise the first missing one is named in the
 * exception.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;

public final class DialogGotoPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  /**
   * The three TextView parameters sit next to a single ImageView, and their order must match the
   * call in bind.
   */
  private DialogGotoPermissionSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView content,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to the parent is the separate step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goto_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoPermissionSettingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cancel and close exist but content does not, the break leaves id at
    // R.id.content, and that name is reported.
    missingId: {
      id = R.id.cancel;
      // The typed assignment casts the generic lookup result, so a non-TextView under this id
      // throws ClassCastException.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Runs only after all four lookups return views. The root cast fails if the layout's top
      // element is not a RelativeLayout.
      return new DialogGotoPermissionSettingBinding((RelativeLayout) rootView, cancel, close,
          content, submit);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
