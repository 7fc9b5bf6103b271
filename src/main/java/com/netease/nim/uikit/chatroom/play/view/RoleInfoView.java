/*
 * Reports a role info outcome as a bare success or failure.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface RoleInfoView extends BaseView {
    void Success();

    void Failed();
}
