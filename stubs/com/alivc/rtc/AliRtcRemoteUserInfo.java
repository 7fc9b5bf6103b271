// Stand-in for AliRTC (AliRtcRemoteUserInfo): the canvases of a remote user.
package com.alivc.rtc;

/** The canvases set for a remote member's camera and screen tracks (none until the engine sets them). */
public class AliRtcRemoteUserInfo {

    AliRtcEngine.AliRtcVideoCanvas cameraCanvas;
    AliRtcEngine.AliRtcVideoCanvas screenCanvas;

    public AliRtcEngine.AliRtcVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliRtcVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
