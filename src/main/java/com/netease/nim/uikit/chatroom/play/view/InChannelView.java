/*
 * Declares only a failure callback, with no detail, for entering a channel.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface InChannelView  extends BaseView{
    void inChannelFailed();
}
