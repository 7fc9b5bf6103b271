/*
 * Reports an RTC play sign request: nonce, checksum and time strings on success, or an error and
 * code otherwise.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface GetRtcPlaySignView extends BaseView {

    void getRtcPlaySignSuccess(String nonce, String checkSum, String curTime);
    void getRtcPlaySignFail(String error, String errorCode);

}
