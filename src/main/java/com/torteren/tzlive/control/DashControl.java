/*
 * Receives quality-switch, first-frame and error events from the DASH player engine in
 * DashTzSdkEngineImpl.
 */
package com.torteren.tzlive.control;

import com.torteren.tzlive.common.TzLiveBitType;

public interface DashControl {
    void onSwitchBitInfo(TzLiveBitType bitType);

    void onFirstFrameReceived(TzLiveBitType bitType, int size);

    void onError(int code, String msg);
}
