/*
 * Reports the outcome of rejecting an invite through two argument-free callbacks.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface RejectInviteView extends BaseView{
    void rejectInviteSuccess();

    void rejectInviteFailed();

}
