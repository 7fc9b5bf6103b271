/*
 * Serializable holder for one audition video entry: an int vedioId, a vedioName and an int time,
 * plus string fields auditions, videoDf and chapterId, each read and written only through plain
 * getters and setters.
 */
package com.netease.nim.uikit.common.bean;

import java.io.Serializable;

public class AuditionsVideo implements Serializable {

    private int vedioId;
    private String vedioName;
    private int time;

    public int getVedioId() {
        return vedioId;
    }

    public void setVedioId(int vedioId) {
        this.vedioId = vedioId;
    }

    public String getVedioName() {
        return vedioName;
    }

    public void setVedioName(String vedioName) {
        this.vedioName = vedioName;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * These three strings are declared after the accessors above. chapterId is a String, unlike
     * the int vedioId, so callers pass it on without numeric conversion.
     */
    private String auditions;
    private String videoDf;
    private String chapterId;
    public String getAuditions() {
        return auditions;
    }

    public void setAuditions(String auditions) {
        this.auditions = auditions;
    }

    public String getVideoDf() {
        return videoDf;
    }

    public void setVideoDf(String videoDf) {
        this.videoDf = videoDf;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
