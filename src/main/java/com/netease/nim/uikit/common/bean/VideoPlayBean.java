/*
 * Serializable bag of public, unvalidated string fields that describe one playback, such as vid,
 * videoId, userId, organId, goodsId, chapterId, classId, course type, play type and playback
 * progress.
 */
package com.netease.nim.uikit.common.bean;

import java.io.Serializable;

public class VideoPlayBean implements Serializable {
    public String vid;
    public String userId;
    public String organId;
    public String realtime;
    public String videoId;
    public String goodsId;
    public String chapterId;
    public String classId;
    public String courseType;
    public String playbackProgress;
    public String playType;
}
