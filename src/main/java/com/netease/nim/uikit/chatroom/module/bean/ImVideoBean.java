/*
 * Adds width, height, thumbnail link and duration to the file fields of ImFileBean. The first
 * three repeat those of ImImageBean, because both classes extend ImFileBean separately.
 */
package com.netease.nim.uikit.chatroom.module.bean;

/**
 * A video message kept for showing in full.
 */
public class ImVideoBean extends ImFileBean {

    private int width;
    private int height;
    private String thumbUrl;
    /**
     * Stored as a long in whatever unit the setter receives; nothing here converts it.
     */
    private long duration;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
