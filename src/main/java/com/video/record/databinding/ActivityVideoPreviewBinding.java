/*
 * Gives typed access to the video preview layout under a LinearLayout root: the toolbar and title,
 * a FrameLayout, a VideoView, and two ImageViews named play and thumb. inflate() creates
 * activity_video_preview and passes the root to bind(), which resolves six ids in order. bind
 * returns only when all six are found, so every public field is non-null. Otherwise it throws with
 * the resource name of the first absent view.
 */
package com.video.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.record.R;

/**
 * All view fields are final and set once by the private constructor, so a binding keeps the same
 * view objects for its whole life.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final FrameLayout videoPreviewFrame;

  @NonNull
  public final ImageView videoPreviewPlay;

  @NonNull
  public final ImageView videoPreviewThumb;

  @NonNull
  public final VideoView videoPreviewVideoView;

  private ActivityVideoPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull Toolbar appToolbar, @NonNull FrameLayout videoPreviewFrame,
      @NonNull ImageView videoPreviewPlay, @NonNull ImageView videoPreviewThumb,
      @NonNull VideoView videoPreviewVideoView) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
    this.videoPreviewFrame = videoPreviewFrame;
    this.videoPreviewPlay = videoPreviewPlay;
    this.videoPreviewThumb = videoPreviewThumb;
    this.videoPreviewVideoView = videoPreviewVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. parent, when non-null, provides layout params, and
    // addView below attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id set to that view, which skips construction. For
    // example, if only video_preview_thumb is missing, the first four lookups succeed and the
    // message names video_preview_thumb.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.video_preview_frame;
      FrameLayout videoPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewFrame == null) {
        break missingId;
      }

      id = R.id.video_preview_play;
      ImageView videoPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewPlay == null) {
        break missingId;
      }

      id = R.id.video_preview_thumb;
      ImageView videoPreviewThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewThumb == null) {
        break missingId;
      }

      id = R.id.video_preview_video_view;
      VideoView videoPreviewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewVideoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type raises ClassCastException.
      return new ActivityVideoPreviewBinding((LinearLayout) rootView, appTitle, appToolbar,
          videoPreviewFrame, videoPreviewPlay, videoPreviewThumb, videoPreviewVideoView);
    }
    // getResourceName converts the integer id to package:id/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
