/*
 * Wraps one LiveRoomInfo as the data payload of a BaseResponse; data stays null until set.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;

public class LiveRoomInfoResponse extends BaseResponse {

    private LiveRoomInfo data;

    public LiveRoomInfo getData() {
        return data;
    }

    public void setData(LiveRoomInfo data) {
        this.data = data;
    }
}
