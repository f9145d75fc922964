/*
 * Binds activity_result, holding its RelativeLayout root and ten required children: three nested
 * RelativeLayouts, five TextViews and two ImageViews. Inflation goes through inflate, which always
 * ends in bind; code holding an already inflated root may call bind directly. bind looks up the
 * ten ids one after another, and either all are found and the private constructor runs, or the
 * first missing id is reported by name in a NullPointerException.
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

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomLayout, capView and titleLayout are RelativeLayouts found under the root. Each is a
   * distinct view from rootView.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout capView;

  @NonNull
  public final TextView danceNumber;

  @NonNull
  public final TextView danceTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final ImageView share;

  /**
   * Bound as a TextView, so the element under this id may be a TextView or any subclass, such as a
   * Button.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView typeContent;

  /**
   * Argument order here must follow the order of bind's constructor call. Five parameters are
   * TextView, so a swap compiles silently.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout capView,
      @NonNull TextView danceNumber, @NonNull TextView danceTime, @NonNull TextView date,
      @NonNull ImageView returnBtn, @NonNull ImageView share, @NonNull TextView submit,
      @NonNull RelativeLayout titleLayout, @NonNull TextView typeContent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.capView = capView;
    this.danceNumber = danceNumber;
    this.danceTime = danceTime;
    this.date = date;
    this.returnBtn = returnBtn;
    this.share = share;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.typeContent = typeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout params, leaving attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides which id is reported: with bottomLayout present but capView
      // missing, the break leaves id at R.id.capView.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.capView;
      RelativeLayout capView = ViewBindings.findChildViewById(rootView, id);
      if (capView == null) {
        break missingId;
      }

      id = R.id.danceNumber;
      TextView danceNumber = ViewBindings.findChildViewById(rootView, id);
      if (danceNumber == null) {
        break missingId;
      }

      id = R.id.danceTime;
      TextView danceTime = ViewBindings.findChildViewById(rootView, id);
      if (danceTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      // returnBtn and share are both ImageViews, so a view of another class under either id throws
      // ClassCastException on assignment.
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.typeContent;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, and only the ten
      // children are checked before it.
      return new ActivityResultBinding((RelativeLayout) rootView, bottomLayout, capView,
          danceNumber, danceTime, date, returnBtn, share, submit, titleLayout, typeContent);
    }
    // Only the break path gets here. The resource name makes the message readable instead of a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
