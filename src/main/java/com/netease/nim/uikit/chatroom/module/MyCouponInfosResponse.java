package com.netease.nim.uikit.chatroom.module;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

/**
 * The user's coupons.
 */
public class MyCouponInfosResponse extends BaseResponse {

    /**
     * A coupon.
     */
    public static class DataBean {
    }
}
