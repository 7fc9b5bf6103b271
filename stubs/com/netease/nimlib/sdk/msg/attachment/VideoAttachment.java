// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

/** A video file with its frame size and length in milliseconds. */
public class VideoAttachment extends FileAttachment {
    private int width;
    private int height;
    private long duration;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Gives the video's own address, not a frame image.
     */
    public String getThumbUrl() {
        return getUrl();
    }
}
