/*
 * Wraps one LivingQuanItemBean, not a list, as the data payload of a BaseResponse.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LivingQuanItemBean;

public class LivingQuanListResponse extends BaseResponse {

    private LivingQuanItemBean data;

    public LivingQuanItemBean getData() {
        return data;
    }

    public void setData(LivingQuanItemBean data) {
        this.data = data;
    }
}
