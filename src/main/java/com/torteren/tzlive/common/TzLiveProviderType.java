/*
 * Stream providers, each carrying an integer code; the codes run 0, 1, 3, 4, 5 and skip 2.
 */
package com.torteren.tzlive.common;

/**
 * @Description: 直播提供商
 */
public enum TzLiveProviderType {
    /**
     * rtmp 直播
     */
    TzLiveRtmp(0),
    TzLiveTRtc(1),
    /**
     * 阿里rtc
     */
    TzLiveAliRtc(3),
    /**
     * Agora rtc
     */
    TzLiveAgoraRtc(4),
    TzLiveDash(5);

    private int provider;

    TzLiveProviderType(int provider) {
        this.provider = provider;
    }

    /**
     * Returns the provider code, not the ordinal; for TzLiveAliRtc the code is 3 while its ordinal
     * is 2.
     */
    public int getTzLiveProviderType() {
        return provider;
    }
}
