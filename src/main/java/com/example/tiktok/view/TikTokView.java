/*
 * A tap anywhere on the page toggles playback through the ControlWrapper that the player's
 * controller attaches. A centred play arrow shows only while the player reports the paused state.
 * The view is its own control component: getView returns itself, and taps do nothing until attach
 * has run.
 */
package com.example.tiktok.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.tiktok.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The control layer of a feed page: a tap pauses or resumes the video, and a play arrow shows
 * while it is paused.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final ImageView mPlayButton;
    /**
     * Null until attach is called, which is why the click listener checks it first.
     */
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(R.drawable.dkplayer_ic_action_play_arrow);
        mPlayButton.setVisibility(GONE);
        addView(mPlayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than STATE_PAUSED hides the arrow, for example playing, buffering or an
        // error.
        mPlayButton.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }

    /**
     * The remaining IControlComponent callbacks are left empty, so visibility, player mode,
     * progress and lock changes don't alter this layer.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
