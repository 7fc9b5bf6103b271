/*
 * Response type whose data payload is an OssTokenBean, added to whatever fields BaseResponse
 * defines; null until set.
 */
package com.netease.nim.uikit.chatroom.module.bean;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

public class OssTokenResponse extends BaseResponse {

    private OssTokenBean data;

    public OssTokenBean getData() {
        return data;
    }

    public void setData(OssTokenBean data) {
        this.data = data;
    }
}
