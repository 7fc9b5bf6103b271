// Stand-in for AliRTC (AliRtcEngineNotify): media callbacks, all empty by default.
package com.alivc.rtc;

public abstract class AliRtcEngineNotify {

    public void onFirstVideoFrameReceived(String uid, AliRtcEngine.AliRtcVideoTrack track, int firstFrameTime) {
    }

    public void onFirstAudioPacketSent(String uid, int elapsed) {
    }

    public void onBye(int code) {
    }
}
