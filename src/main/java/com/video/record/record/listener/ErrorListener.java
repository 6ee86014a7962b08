package com.video.record.record.listener;

/**
 * Errors of the camera view: the camera can't be opened or used, or sound can't be recorded.
 */
public interface ErrorListener {
    void onError();

    /**
     * Called instead of starting a recording when RECORD_AUDIO isn't granted.
     */
    void AudioPermissionError();
}
