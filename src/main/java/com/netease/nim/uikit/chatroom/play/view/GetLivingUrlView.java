/*
 * Reports the result of fetching a living URL.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.api.response.GetLivingUrlResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface GetLivingUrlView extends BaseView {
    /**
     * A success call still carries isGetAddressFailed, which the view must check on its own.
     */
    void onGetLivingUrlSuccess(GetLivingUrlResponse.DataBean data, boolean isGetAddressFailed);

    void onGetLivingUrlFailed(String errorCode, String message);
}
