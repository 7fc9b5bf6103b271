package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

/**
 * Serializable record for one video entry, holding ids, a name, a polyvVid, length and size
 * values, and UI state such as isClick, isSelect and watchPosition. All methods are plain
 * accessors, and none derives one field from another, so seconds, durationTime and durationFlag
 * can disagree unless callers keep them aligned. Fields are declared at several points through the
 * class. durationFlag and durationTime have package access, so same-package classes can write them
 * without the setters.
 */
public class VideosBean implements Serializable {

    //视频状态
    private int videoState = -1;

    /**
     * 视频ID
     */
    private String videoId;

    /**
     * 视频名称
     */
    private String videoName;

    /**
     * 保利威VID
     */
    private String polyvVid;

    /**
     * 单位秒
     */
    private String seconds;

    /**
     * sourceSize is a long that defaults to 0 when unset, and its unit is not stated here.
     */
    private long sourceSize;

    /**
     * auditions is a String rather than a boolean, and nothing here checks its values.
     */
    private String auditions;

    public boolean isDurationFlag() {
        return durationFlag;
    }

    public void setDurationFlag(boolean durationFlag) {
        this.durationFlag = durationFlag;
    }

    /**
     * The field is package-private with no initializer, so it defaults to false and same-package
     * code may bypass setDurationFlag.
     */
    boolean durationFlag;
    /**
     * videoDf is stored and returned unchanged.
     */
    private String videoDf;

    /**
     * 直播回放时长
     */
    String durationTime;

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * 失效时间
     */
    private String expiredTime;
    /**
     * watchPosition is an int that defaults to 0, and no bound or unit is checked here.
     */
    private int watchPosition;

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getWatchPosition() {
        return watchPosition;
    }

    public void setWatchPosition(int watchPosition) {
        this.watchPosition = watchPosition;
    }

    /**
     * titleNum is text, and this class derives no ordering of entries from it.
     */
    private String titleNum;

    public String getTitleNum() {
        return titleNum;
    }

    public void setTitleNum(String titleNum) {
        this.titleNum = titleNum;
    }

    //是否点击过
    private boolean isClick;
    //是否正在观看此集
    private boolean isSelect;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns -1 until setVideoState is called, because of the field initializer, which lets an
     * unset state be told apart from 0.
     */
    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getPolyvVid() {
        return polyvVid;
    }

    public void setPolyvVid(String polyvVid) {
        this.polyvVid = polyvVid;
    }

    /**
     * The length in seconds is a String, so arithmetic needs parsing. It is kept independently of
     * durationTime.
     */
    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public long getSourceSize() {
        return sourceSize;
    }

    public void setSourceSize(long sourceSize) {
        this.sourceSize = sourceSize;
    }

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

    /**
     * 视频大纲id
     */
    private String chapterId;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
