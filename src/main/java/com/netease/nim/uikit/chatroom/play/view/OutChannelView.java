/*
 * Declares only a failure callback, with no detail, for leaving a channel.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface OutChannelView  extends BaseView{
    void outChannelFailed();

}
