/*
 * Delivers live room info and the push teacher's IM info to the view through separate success
 * callbacks, and declares no failure callbacks.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.play.api.response.LivePushTeacherImInfoResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface LiveRoomInfoView extends BaseView {

    void LiveRoomInfoSuccess(LiveRoomInfo liveRoomInfo);

    void GetPushTeacherImInfoSuccess(LivePushTeacherImInfoResponse.DataBean data);
}
