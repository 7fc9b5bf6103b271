/*
 * Listener for channel join, leave, first-packet, first-frame and error events, each passing one
 * int.
 */
package com.torteren.tzlive.control;

public interface AgoraRtcControl {
    void onFirstFramereceived(int elapsed);

    void onJoinChannelResult(int uid);

    void onError(int uid);

    void onFirstPacketSent(int uid);

    void onLeaveChannelResult(int uid);
}
