package com.video.record.record.listener;

import android.graphics.Bitmap;

/**
 * Results of the camera view: a photo taken, or a recording kept with the path of its file and its
 * first frame (null when none could be read).
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /**
     * url is the absolute path of the new mp4 in the save folder.
     */
    void recordSuccess(String url, Bitmap firstFrame);
}
