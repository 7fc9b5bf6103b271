/*
 * Reports the outcome of accepting an invite through two argument-free callbacks.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface AcceptInviteView extends BaseView{

    void acceptInviteSuccess();

    void acceptInviteFailed();

}
