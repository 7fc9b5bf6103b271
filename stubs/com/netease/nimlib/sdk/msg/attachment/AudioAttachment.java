// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

/** A voice file with its length in milliseconds. */
public class AudioAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }
}
