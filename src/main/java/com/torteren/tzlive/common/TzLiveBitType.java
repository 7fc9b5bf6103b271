/*
 * Bitrate choices for live video, each carrying an integer code from 0 (auto) to 3 (fluent).
 */
package com.torteren.tzlive.common;

/**
 * @Description: 直播视频码率
 */
public enum TzLiveBitType {
    /**
     * 自动
     */
    TzLiveAuto(0),
    /**
     * 原画
     */
    TzLiveSuper(1),
    /**
     * 高清
     */
    TzLiveHD(2),
    /**
     * 流畅
     */
    TzLiveFlu(3);

    private int bit;

    TzLiveBitType(int bit){
        this.bit=bit;
    }

    public int getTzLiveBitType() {
        return bit;
    }
}
