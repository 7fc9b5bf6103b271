// Stand-in for AliRTC (AliRtcAuthInfo): the channel address and token a join uses.
package com.alivc.rtc;

public class AliRtcAuthInfo {

    public String channelId;
    public String appId;
    public String nonce;
    public String userId;
    public String token;
    public long timestamp;
    public String[] gslb;

    public String getUserId() {
        return userId;
    }
}
