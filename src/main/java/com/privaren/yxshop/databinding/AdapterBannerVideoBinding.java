/*
 * Binds the adapter_banner_video layout, whose FrameLayout root also serves as bannerVideoFrame,
 * so those two fields are the same object. inflate builds the layout and hands it to bind. bind
 * looks up the single VideoView child by id and creates the instance only if it is found.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class AdapterBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerVideoFrame;

  @NonNull
  public final VideoView bannerVideoView;

  private AdapterBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerVideoFrame, @NonNull VideoView bannerVideoView) {
    this.rootView = rootView;
    this.bannerVideoFrame = bannerVideoFrame;
    this.bannerVideoView = bannerVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it below
    // with addView.
    View root = inflater.inflate(R.layout.adapter_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The frame is the root itself, so no lookup is needed. A root that is not a FrameLayout
      // throws ClassCastException here, before the video lookup.
      FrameLayout bannerVideoFrame = (FrameLayout) rootView;

      id = R.id.banner_video_view;
      // id is set just before this line, so if banner_video_view is missing the message below
      // names it.
      VideoView bannerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideoView == null) {
        break missingId;
      }

      return new AdapterBannerVideoBinding((FrameLayout) rootView, bannerVideoFrame, bannerVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
