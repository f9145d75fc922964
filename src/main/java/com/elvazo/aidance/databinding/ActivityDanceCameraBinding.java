/*
 * Binds the activity_dance_camera layout: a RelativeLayout root plus nineteen required children,
 * among them a CameraX PreviewView, a DrawRectView, a nested RelativeLayout, and several
 * TextViews, ImageViews and LinearLayouts. Screen code calls an inflate overload, which inflates
 * the layout and passes the root to bind, or it calls bind on a root it already has. bind resolves
 * every child in a fixed order and only then calls the private constructor. As a result, any
 * instance holds non-null references to all nineteen views. A missing child stops binding with an
 * exception that names its id.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;
import com.elvazo.aidance.ui.costomView.DrawRectView;

public final class ActivityDanceCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Though named like a layout, this is bound as a TextView, so the view under
   * R.id.bottomTipsLayout must be a TextView or a subclass of it, or bind fails.
   */
  @NonNull
  public final TextView bottomTipsLayout;

  @NonNull
  public final ImageView cameraBodyFrame;

  @NonNull
  public final ImageView cameraFrame;

  /**
   * Here cameraView is a CameraX PreviewView, while the binding for activity_dance_camera2 types
   * its cameraView as an OpenCV JavaCameraView.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final LinearLayout centerTipsLayout;

  @NonNull
  public final TextView danceNumber;

  @NonNull
  public final LinearLayout danceTargetLayout;

  @NonNull
  public final TextView danceTargetNumber;

  @NonNull
  public final TextView danceTime;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView downTimeStart;

  @NonNull
  public final DrawRectView drawRectView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final TextView musicName;

  /**
   * A RelativeLayout nested under the root, and a different view from rootView.
   */
  @NonNull
  public final RelativeLayout numberLayout;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView testImage;

  /**
   * Like bottomTipsLayout, this is bound as a TextView despite its name.
   */
  @NonNull
  public final TextView topTipsLayout;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type, eight of them TextView, so a swap would still compile but put the wrong view in
   * a field.
   */
  private ActivityDanceCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomTipsLayout, @NonNull ImageView cameraBodyFrame,
      @NonNull ImageView cameraFrame, @NonNull PreviewView cameraView,
      @NonNull LinearLayout centerTipsLayout, @NonNull TextView danceNumber,
      @NonNull LinearLayout danceTargetLayout, @NonNull TextView danceTargetNumber,
      @NonNull TextView danceTime, @NonNull TextView downTime, @NonNull TextView downTimeStart,
      @NonNull DrawRectView drawRectView, @NonNull ImageView leftBtn,
      @NonNull LinearLayout musicLayout, @NonNull TextView musicName,
      @NonNull RelativeLayout numberLayout, @NonNull ImageView rightBtn,
      @NonNull ImageView testImage, @NonNull TextView topTipsLayout) {
    this.rootView = rootView;
    this.bottomTipsLayout = bottomTipsLayout;
    this.cameraBodyFrame = cameraBodyFrame;
    this.cameraFrame = cameraFrame;
    this.cameraView = cameraView;
    this.centerTipsLayout = centerTipsLayout;
    this.danceNumber = danceNumber;
    this.danceTargetLayout = danceTargetLayout;
    this.danceTargetNumber = danceTargetNumber;
    this.danceTime = danceTime;
    this.downTime = downTime;
    this.downTimeStart = downTimeStart;
    this.drawRectView = drawRectView;
    this.leftBtn = leftBtn;
    this.musicLayout = musicLayout;
    this.musicName = musicName;
    this.numberLayout = numberLayout;
    this.rightBtn = rightBtn;
    this.testImage = testImage;
    this.topTipsLayout = topTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind. With the one-argument inflate it has no
    // parent yet, so the caller must attach it.
    return rootView;
  }

  @NonNull
  public static ActivityDanceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDanceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches, so the view is added to the parent at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_dance_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDanceCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first one that returns null decides which id the
    // exception reports.
    missingId: {
      id = R.id.bottomTipsLayout;
      // findChildViewById is generic and its result is cast to the declared local type on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here, not the missing-view exception.
      TextView bottomTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipsLayout == null) {
        break missingId;
      }

      id = R.id.cameraBodyFrame;
      ImageView cameraBodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraBodyFrame == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      ImageView cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.centerTipsLayout;
      LinearLayout centerTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTipsLayout == null) {
        break missingId;
      }

      id = R.id.danceNumber;
      TextView danceNumber = ViewBindings.findChildViewById(rootView, id);
      if (danceNumber == null) {
        break missingId;
      }

      id = R.id.danceTargetLayout;
      LinearLayout danceTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (danceTargetLayout == null) {
        break missingId;
      }

      id = R.id.danceTargetNumber;
      TextView danceTargetNumber = ViewBindings.findChildViewById(rootView, id);
      if (danceTargetNumber == null) {
        break missingId;
      }

      id = R.id.danceTime;
      TextView danceTime = ViewBindings.findChildViewById(rootView, id);
      if (danceTime == null) {
        break missingId;
      }

      id = R.id.downTime;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.downTimeStart;
      TextView downTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (downTimeStart == null) {
        break missingId;
      }

      id = R.id.drawRectView;
      // The layout element for this id must be the project's DrawRectView class, or the cast on
      // assignment fails.
      DrawRectView drawRectView = ViewBindings.findChildViewById(rootView, id);
      if (drawRectView == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      RelativeLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.testImage;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.topTipsLayout;
      TextView topTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTipsLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast of rootView assumes the layout
      // root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityDanceCameraBinding((RelativeLayout) rootView, bottomTipsLayout,
          cameraBodyFrame, cameraFrame, cameraView, centerTipsLayout, danceNumber, danceTargetLayout,
          danceTargetNumber, danceTime, downTime, downTimeStart, drawRectView, leftBtn, musicLayout,
          musicName, numberLayout, rightBtn, testImage, topTipsLayout);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. For
    // example, if every check before musicName passes but musicName is absent, id still holds
    // R.id.musicName and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
