/*
 * Listener for channel events; first-frame and first-packet calls pass live, user and app ids plus
 * a width.
 */
package com.torteren.tzlive.control;

public interface TRtcControl {
    void onFirstFramereceived(String liveId, String userId, String appId, int width);

    void onJoinChannelResult(long elapsed);

    void onError(int uid);

    void onFirstPacketSent(String liveId, String userId, String appId, int width);

    void onLeaveChannelResult(int uid);
}
