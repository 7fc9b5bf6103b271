/*
 * Wraps one LivingTiMiItemBean as the data payload of a BaseResponse, exposed through a plain
 * getter and setter.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;

public class LivingTiMuInfoItemResponse extends BaseResponse {

    private LivingTiMiItemBean data;

    public LivingTiMiItemBean getData() {
        return data;
    }

    public void setData(LivingTiMiItemBean data) {
        this.data = data;
    }
}
