package com.video.record.record.listener;

/**
 * States of a recording: started; ended and kept after the time in milliseconds; cancelled (too
 * short, or stopped by the screen leaving).
 */
public interface RecordStateListener {
    void recordStart();

    /**
     * time is the milliseconds from start to stop, at least the minimum.
     */
    void recordEnd(long time);

    void recordCancel();
}
