/*
 * Reports delivery address results: either the address list, or the outcome of an operation on an
 * address.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.api.response.UserAddressResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

/**
 * Both operation callbacks pass back the int operation, and the failure callback takes the message
 * before the code.
 */
public interface UserAddressView extends BaseView {
    /**
     * 获取收货地址集合
     */
    void onGetAddressListSuccess(List<UserAddressResponse.DataBean> dataBeans);

    /**
     * 获取收货地址集合失败
     */
    void onGetAddressListFailed(String errCode, String errMessage);

    /**
     * 处理收货地址成功
     */
    void onHandleAdderssSuccess(int operation);

    /**
     * 处理收货地址失败
     */
    void onHandleAdderssFailed(int operation, String errMessage, String errErrCode);
}
