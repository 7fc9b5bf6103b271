package com.netease.nim.uikit.chatroom.module;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

/**
 * The floating advertisement of a live room.
 */
public class FloatingLayerResponse extends BaseResponse {

    /**
     * The advertisement.
     */
    public static class DataBean {
    }
}
