/*
 * Wraps one inner token object in a BaseModel subclass; the token reference stays null until set.
 */
package com.netease.nim.uikit.chatroom.module.bean;

import com.netease.nim.uikit.chatroom.module.BaseModel;

public class OssTokenBean extends BaseModel {

    private OssTokenInnerBean ossToken;

    public OssTokenInnerBean getOssToken() {
        return ossToken;
    }

    public void setOssToken(OssTokenInnerBean ossToken) {
        this.ossToken = ossToken;
    }

}
