/*
 * Wraps a list of LiveIntegralItem as the data payload of a BaseResponse; the list is stored and
 * returned as given.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;

import java.util.List;

public class LiveIntegralResponse extends BaseResponse {

    private List<LiveIntegralItem> data;

    public List<LiveIntegralItem> getData() {
        return data;
    }

    public void setData(List<LiveIntegralItem> data) {
        this.data = data;
    }
}
