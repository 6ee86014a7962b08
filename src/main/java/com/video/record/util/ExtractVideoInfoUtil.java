package com.video.record.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads frames and facts of a video file through Android's MediaMetadataRetriever.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    /**
     * This is false until setDataSource succeeds and false again after release. Every read checks
     * it first and returns null or the fallback instead of touching the retriever.
     */
    private boolean mReadable;

    public ExtractVideoInfoUtil(String path) {
        try {
            mRetriever.setDataSource(path);
            mReadable = true;
        } catch (RuntimeException e) {
            // Not a video the device can read: no frames and no length.
            e.printStackTrace();
        }
    }

    /**
     * The first frame, or null when none can be read.
     */
    public Bitmap extractFrame() {
        return extractFrame(0);
    }

    /**
     * The frame at the sync point nearest timeMs, or null when none can be read.
     */
    public Bitmap extractFrame(long timeMs) {
        // The retriever takes microseconds, so 1500 ms becomes 1,500,000. The frame is the sync
        // frame closest to that time, not always the exact one.
        return mReadable ? mRetriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) : null;
    }

    /**
     * The length in milliseconds, 0 when unknown.
     */
    public long getVideoLength() {
        return Long.parseLong(extract(MediaMetadataRetriever.METADATA_KEY_DURATION, "0"));
    }

    /**
     * The rotation in degrees that the video asks for when shown.
     */
    public int getVideoRotation() {
        return Integer.parseInt(extract(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0"));
    }

    /**
     * Frees the native retriever; no frames or facts can be read afterwards.
     */
    public void release() {
        // This is cleared before the release call, so later reads return null or the fallback even
        // when release throws.
        mReadable = false;
        try {
            mRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String extract(int key, String fallback) {
        // A key the file has no value for reads as the fallback.
        String value = mReadable ? mRetriever.extractMetadata(key) : null;
        return value == null ? fallback : value;
    }
}
