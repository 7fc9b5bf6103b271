package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

/**
 * Send flower result; failure gives only a code.
 */
public interface SendFlowerView  extends BaseView {

    void sendFlowerSuccess();

    void sendFlowerFailed(String errorCode);

}
