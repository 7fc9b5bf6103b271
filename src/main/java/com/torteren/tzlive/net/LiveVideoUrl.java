/*
 * Mutable holder for one stream's play addresses: three RTMP variants, a DASH URL, a push user id,
 * an int provider code and a bit type. DashTzSdkEngineImpl reads the DASH URL and the bit type
 * from it.
 */
package com.torteren.tzlive.net;

import com.torteren.tzlive.common.TzLiveBitType;

public class LiveVideoUrl {

    private int provider;
    /**
     * Not set by the constructor, so it stays null until setLiveBitType is called.
     */
    private TzLiveBitType mLiveBitType;

    /**
     * Each parameter maps one-to-one to a field; nothing is checked, so null or empty addresses
     * are stored as given.
     */
    public LiveVideoUrl(String pushUserId, String highRtmp, String standardRtmp, String originalRtmp, String dash, int provider) {
        this.pushUserId = pushUserId;
        this.highRtmp = highRtmp;
        this.standardRtmp = standardRtmp;
        this.originalRtmp = originalRtmp;
        this.dash = dash;
        this.provider = provider;
    }


    public String getPushUserId() {
        return pushUserId;
    }

    public void setPushUserId(String pushUserId) {
        this.pushUserId = pushUserId;
    }

    //传输标识
    private String pushUserId;
    //高清地址
    private String highRtmp;
    //标准地址
    private String standardRtmp;
    private String originalRtmp;
    //dash
    private String dash;

    public String getHighRtmp() {
        return highRtmp;
    }

    public void setHighRtmp(String highRtmp) {
        this.highRtmp = highRtmp;
    }

    public String getStandardRtmp() {
        return standardRtmp;
    }

    public void setStandardRtmp(String standardRtmp) {
        this.standardRtmp = standardRtmp;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public String getOriginalRtmp() {
        return originalRtmp;
    }

    public String getDash() {
        return dash;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public void setOriginalRtmp(String originalRtmp) {
        this.originalRtmp = originalRtmp;
    }

    public TzLiveBitType getLiveBitType() {
        return mLiveBitType;
    }

    public void setLiveBitType(TzLiveBitType liveBitType) {
        mLiveBitType = liveBitType;
    }
}
