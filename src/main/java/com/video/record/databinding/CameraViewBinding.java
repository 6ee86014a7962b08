/*
 * Binds the camera capture layout: a FrameLayout root holding an ImageButton, ImageViews, an inner
 * FrameLayout, a CaptureLayout, a FoucsView and a VideoView. inflate() builds camera_view and
 * passes it to bind(), which finds eight children in a fixed order. The custom CaptureLayout and
 * FoucsView are looked up by id just like the platform widgets, so the layout must declare them
 * with these types or subclasses. A binding is returned only after all eight lookups are non-null.
 */
package com.video.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.record.R;
import com.video.record.record.CaptureLayout;
import com.video.record.record.FoucsView;

public final class CameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cameraViewBackBtn;

  @NonNull
  public final ImageView cameraViewFlashBtn;

  @NonNull
  public final FrameLayout cameraViewRelative;

  @NonNull
  public final ImageView cameraViewSwitchBtn;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Reached only from bind(), after each of the eight children has been found.
   */
  private CameraViewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton cameraViewBackBtn,
      @NonNull ImageView cameraViewFlashBtn, @NonNull FrameLayout cameraViewRelative,
      @NonNull ImageView cameraViewSwitchBtn, @NonNull CaptureLayout captureLayout,
      @NonNull FoucsView fouceView, @NonNull ImageView imagePhoto,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.cameraViewBackBtn = cameraViewBackBtn;
    this.cameraViewFlashBtn = cameraViewFlashBtn;
    this.cameraViewRelative = cameraViewRelative;
    this.cameraViewSwitchBtn = cameraViewSwitchBtn;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the inflated root. Attaching is done below by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from camera_view_back_btn to video_preview in the order below. The first null
    // breaks out of the block with id still set to that view, which skips construction.
    missingId: {
      id = R.id.camera_view_back_btn;
      ImageButton cameraViewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewBackBtn == null) {
        break missingId;
      }

      id = R.id.camera_view_flash_btn;
      ImageView cameraViewFlashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewFlashBtn == null) {
        break missingId;
      }

      id = R.id.camera_view_relative;
      FrameLayout cameraViewRelative = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewRelative == null) {
        break missingId;
      }

      id = R.id.camera_view_switch_btn;
      ImageView cameraViewSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewSwitchBtn == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      // findChildViewById is generic, so a view with this id but an unrelated class fails with
      // ClassCastException on this assignment rather than returning null.
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CameraViewBinding((FrameLayout) rootView, cameraViewBackBtn, cameraViewFlashBtn,
          cameraViewRelative, cameraViewSwitchBtn, captureLayout, fouceView, imagePhoto,
          videoPreview);
    }
    // Converts the missing integer id to its resource name, so the error names, for instance,
    // capture_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
