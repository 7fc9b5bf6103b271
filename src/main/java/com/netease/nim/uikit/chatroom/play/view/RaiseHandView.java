/*
 * Declares only a failure callback for raising a hand, and it carries a message.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface RaiseHandView   extends BaseView {
    void raiseHandFailed(String message);
}
