package com.example.tiktok.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The video player view used in layouts; plays with the player that VideoViewManager's config
 * names (AndroidMediaPlayer by default).
 */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        super(context);
    }

    /**
     * Needed so the view can be inflated from XML layouts.
     */
    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
