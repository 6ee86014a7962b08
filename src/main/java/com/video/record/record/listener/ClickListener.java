package com.video.record.record.listener;

/**
 * A tap on one of the camera view's buttons.
 */
public interface ClickListener {
    /**
     * Called from a view's click listener, on the main thread.
     */
    void onClick();
}
