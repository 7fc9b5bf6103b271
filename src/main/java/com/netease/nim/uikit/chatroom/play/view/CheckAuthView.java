/*
 * Reports an auth check outcome. Success delivers channel, vid, auth key, role name and four
 * permission flags in one call, and failure carries no detail.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface CheckAuthView extends BaseView {

    void checkAuthSuccess(String channelId, String vid,
                          String authKey,
                          boolean onlyAudience,
                          String roleName,
                          boolean isChatRoomAdmin,
                          boolean isChatRoomCreator,
                          boolean isForbidden);

    void checkAuthFailed();

}
