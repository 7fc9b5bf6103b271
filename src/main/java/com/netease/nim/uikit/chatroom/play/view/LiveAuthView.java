/*
 * Reports live auth with three outcomes: success with stream URLs and ids, failure with a code, or
 * a bare error.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface LiveAuthView extends BaseView {
    void liveAuthSuccess(String pushUrl, String playUrl, int closeFunction, String vid, String appKey, String pushStreamId);

    void liveAuthFailed(String errorCode);

    void liveAuthError();
}
