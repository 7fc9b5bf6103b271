/*
 * Holds the signature fields. With no setters or constructor, the fields get values only by
 * reflection, such as Gson's, which reads JSON keys by field name.
 */
package com.torteren.tzlive.common;

import java.util.List;

/**
 * @Description: 音视频签名（/live/sign 的 data），字段名与服务端一致
 */
public class AllSignAuth {
    //频道/房间号
    private String channelId;
    /**
     * The RTC engine's joinChannel rejects the signature when appid, channelId or token is empty.
     */
    private String appid;
    //签名
    private String token;
    private String userId;
    //TRTC 房间权限
    private String privateMapKey;
    //阿里rtc 随机串
    private String nonce;
    /**
     * timeStamp stays 0 and gslb stays null when the JSON lacks them.
     */
    private long timeStamp;
    //阿里rtc 调度地址
    private List<String> gslb;

    public String getChannelId() {
        return channelId;
    }

    public String getAppid() {
        return appid;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public List<String> getGslb() {
        return gslb;
    }
}
