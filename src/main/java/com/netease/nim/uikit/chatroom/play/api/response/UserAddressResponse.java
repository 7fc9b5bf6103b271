package com.netease.nim.uikit.chatroom.play.api.response;

/**
 * The user's addresses.
 */
public class UserAddressResponse extends BaseResponse {

    /**
     * An address.
     */
    public static class DataBean {
    }
}
