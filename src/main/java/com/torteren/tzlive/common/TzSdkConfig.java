/*
 * Mutable bag of per-session settings read and written through plain getters and setters. Nothing
 * is validated, so null or conflicting values are stored as given. Defaults are the RTMP provider,
 * auto bitrate, false for every flag, and null for the teacher id and cached auth.
 */
package com.torteren.tzlive.common;

/**
 * @Description: sdk 配置表
 */
public class TzSdkConfig {

    private String mTeacherId;
    private boolean isEnableRtc;//老师或者主讲人是否开麦
    private boolean isHandUp;//学生是否举手
    private TzLiveProviderType tzLiveProviderType = TzLiveProviderType.TzLiveRtmp;//视频流类型   默认 rtmp
    /**
     * Auto is the default; if the same value reaches the RTMP engine through LiveVideoUrl, it
     * plays the standard stream.
     */
    private TzLiveBitType mLiveBitType = TzLiveBitType.TzLiveAuto;
    /**
     * Only a flag: nothing in this class acts on it, and callers set and read it themselves.
     */
    private boolean publishIsGoing = false;
    /**
     * Auth token kept for reuse across joins; it stays null until setCachedAuthorInfo is called.
     */
    private AllSignAuth cachedAuthorInfo;

    public AllSignAuth getCachedAuthorInfo() {
        return cachedAuthorInfo;
    }

    public void setCachedAuthorInfo(AllSignAuth cachedAuthorInfo) {
        this.cachedAuthorInfo = cachedAuthorInfo;
    }

    public boolean isPublishIsGoing() {
        return publishIsGoing;
    }

    public void setPublishIsGoing(boolean publishIsGoing) {
        this.publishIsGoing = publishIsGoing;
    }

    public TzLiveProviderType getTzLiveProviderType() {
        return tzLiveProviderType;
    }

    public void setTzLiveProviderType(TzLiveProviderType tzLiveProviderType) {
        this.tzLiveProviderType = tzLiveProviderType;
    }

    public String getTeacherId() {
        return mTeacherId;
    }

    public void setTeacherId(String mTeacherId) {
        this.mTeacherId = mTeacherId;
    }

    public boolean isEnableRtc() {
        return isEnableRtc;
    }

    public void setEnableRtc(boolean isEnableRtc) {
        this.isEnableRtc = isEnableRtc;
    }

    public boolean isHandUp() {
        return isHandUp;
    }

    public void setHandUp(boolean handUp) {
        isHandUp = handUp;
    }

    public TzLiveBitType getLiveBitType() {
        return mLiveBitType;
    }

    public void setLiveBitType(TzLiveBitType mLiveBitType) {
        this.mLiveBitType = mLiveBitType;
    }
}
