/*
 * Wraps one LiveRoomTabInfo as the data payload of a BaseResponse, exposed through a plain getter
 * and setter.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LiveRoomTabInfo;

public class LiveRoomTabResponse extends BaseResponse {

    private LiveRoomTabInfo data;

    public LiveRoomTabInfo getData() {
        return data;
    }

    public void setData(LiveRoomTabInfo data) {
        this.data = data;
    }
}
