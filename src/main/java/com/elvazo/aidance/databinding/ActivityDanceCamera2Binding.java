/*
 * Binds the activity_dance_camera2 layout, keeping its RelativeLayout root, an OpenCV
 * JavaCameraView and an ImageView as final fields. Callers either inflate the layout, which hands
 * the new root to bind, or pass a root they already have straight to bind. bind looks up each
 * required child by id and builds the binding only if both are found. Otherwise it throws with the
 * resource name of the first id that failed.
 */
package com.elvazo.aidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.aidance.R;

import org.opencv.android.JavaCameraView;

public final class ActivityDanceCamera2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JavaCameraView cameraView;

  @NonNull
  public final ImageView image;

  private ActivityDanceCamera2Binding(@NonNull RelativeLayout rootView,
      @NonNull JavaCameraView cameraView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDanceCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDanceCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching then happens separately, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dance_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDanceCamera2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, so the message after the block can name it.
    missingId: {
      id = R.id.cameraView;
      JavaCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityDanceCamera2Binding((RelativeLayout) rootView, cameraView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
