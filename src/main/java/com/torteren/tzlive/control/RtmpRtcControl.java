/*
 * Listener for player info codes, first-frame arrival with its bit type, and errors with a
 * message.
 */
package com.torteren.tzlive.control;

import com.torteren.tzlive.common.TzLiveBitType;

public interface RtmpRtcControl {
    void OnInfo(int what, int extra);

    void onFirstFramereceived(TzLiveBitType bitType);

    void onError(int code, String msg);

}
