/*
 * Wraps one RecallInfo as the data payload of a BaseResponse, through a plain getter and setter.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.module.RecallInfo;

public class RecallInfoResponse extends BaseResponse {

    private RecallInfo data;

    public RecallInfo getData() {
        return data;
    }

    public void setData(RecallInfo data) {
        this.data = data;
    }
}
