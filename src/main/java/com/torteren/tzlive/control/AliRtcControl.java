/*
 * Listener whose join, leave and error events pass one int, while first-frame and first-packet
 * events also name track, user and media type.
 */
package com.torteren.tzlive.control;

public interface AliRtcControl {
    void onError(int errCode);

    void onJoinChannelResult(int result);

    void onLeaveChannelResult(int result);


    void onFirstFramereceived(String trackId, String userId, String mediaType, int errCode);

    void onFirstPacketSent(String trackId, String userId, String mediaType, int errCode);
}
