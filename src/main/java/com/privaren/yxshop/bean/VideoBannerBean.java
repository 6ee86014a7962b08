package com.privaren.yxshop.bean;

/**
 * One banner item that is a video (viewType 2) or a picture.
 */
public class VideoBannerBean {
    private String showUrl;
    private int viewType;

    public String getShowUrl() {
        return showUrl == null ? "" : showUrl;
    }

    /**
     * A missing type reads as 0, which is not 2, so it counts as a picture.
     */
    public int getViewType() {
        return viewType;
    }
}
