/*
 * Reports the floating advertisement info and the user's coupons. Each has a success callback and
 * a failure that takes a message and a code.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.FloatingLayerResponse;
import com.netease.nim.uikit.chatroom.module.MyCouponInfosResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

public interface SchoolActivityView  extends BaseView {


    void getFloatAdvertiseInfoSuccess(FloatingLayerResponse.DataBean data);
    void getFloatAdvertiseInfoFailed(String message ,String errorCode);

    /**
     * Coupons arrive as a list of data beans.
     */
    void checkMyCouponsSuccess(List<MyCouponInfosResponse.DataBean> dataList);
    void checkMyCouponsFailed(String message ,String errorCode);
}
