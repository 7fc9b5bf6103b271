/*
 * Wraps one LiveChainActionItem as the data payload of a BaseResponse; data stays null until set.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LiveChainActionItem;

public class LiveChainActionResponse extends BaseResponse {

    private LiveChainActionItem data;

    public LiveChainActionItem getData() {
        return data;
    }

    public void setData(LiveChainActionItem data) {
        this.data = data;
    }
}
