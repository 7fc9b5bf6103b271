// Stand-in for AliRTC (AliRtcRemoteUserInfo): the canvases of a remote user.
package com.alivc.rtc;

/** No remote user is ever reached, so no canvas is ever set up. */
public class AliRtcRemoteUserInfo {

    public AliRtcEngine.AliRtcVideoCanvas getCameraCanvas() {
        return null;
    }

    public AliRtcEngine.AliRtcVideoCanvas getScreenCanvas() {
        return null;
    }
}
