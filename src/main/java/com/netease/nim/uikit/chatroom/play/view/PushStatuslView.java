/*
 * Reports push status: a start-now flag with an immediate string, or an error string.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface PushStatuslView extends BaseView {
    void outPushStatusSuccess(boolean startNow,String immediate);
    void outPushStatusFail(String err);
}
