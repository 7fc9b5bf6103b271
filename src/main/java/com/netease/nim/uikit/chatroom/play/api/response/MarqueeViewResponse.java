/*
 * Wraps one MarqueeViewItemBean as the data payload of a BaseResponse; data stays null until set.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.module.MarqueeViewItemBean;

public class MarqueeViewResponse extends BaseResponse {

    private MarqueeViewItemBean data;

    public MarqueeViewItemBean getData() {
        return data;
    }

    public void setData(MarqueeViewItemBean data) {
        this.data = data;
    }
}
