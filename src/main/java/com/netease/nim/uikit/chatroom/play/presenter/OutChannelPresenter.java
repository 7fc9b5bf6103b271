/*
 * Asks the server to take the user out of the channel of a live room, identified by its
 * liveRoomToken, and tells an OutChannelView when this fails. attachView has to run before
 * outChannel, because every failure callback uses the view field that only attachView sets.
 * Success gives the view no callback. Every failure path, whether an exception, a network error or
 * an unexpected status, ends in outChannelFailed.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.OutChannelView;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class OutChannelPresenter extends BasePresenter {

    OutChannelView mOutChannelView;

    public OutChannelPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mOutChannelView = ((OutChannelView) baseView);
    }

    /**
     * showMsg controls only the toasts. outChannelFailed is called on every failure whether or not
     * a message is shown.
     */
    public void outChannel(String liveRoomToken, final boolean showMsg) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("liveRoomToken", liveRoomToken);
        ApiHelper.meOutChannel(localHashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                if (showMsg) {
                    ToastUtils.showShort("下麦失败，请检查网络状态后重试哦");
                }
                mOutChannelView.outChannelFailed();
            }

            @Override
            public void onNetworkError() {
                if (showMsg) {
                    ToastUtils.showShort(R.string.error_network);
                }
                mOutChannelView.outChannelFailed();
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                if (showMsg) {
                    // Shows the server's own message. optString returns "" when the key is absent.
                    ToastUtils.showShort(jsonObject.optString("message"));
                }
                mOutChannelView.outChannelFailed();
            }
        });
    }
}
