/*
 * Adds a public long duration to the file bean, readable directly or through accessors, 0 until
 * set.
 */
package com.netease.nim.uikit.chatroom.module.bean;

import java.io.Serializable;

public class ImAudioBean extends ImFileBean implements Serializable {
    public long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
