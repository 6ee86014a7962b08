/*
 * Plain data holder filled and read through its setters and getters, with no checks on the values.
 */
package com.video.record.bean;

/**
 * A video of the device's media store, as the album lists it; the duration in milliseconds.
 */
public class LocalVideoModel {
    /**
     * Milliseconds; VideoGridAdapter divides it by 1000 for its m:ss label.
     */
    private long duration;
    private String videoPath;
    /**
     * Kept as a string exactly as given; nothing here parses it.
     */
    private String createTime;
    private String videoName;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
