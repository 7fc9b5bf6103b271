/*
 * Asks whether a live room is currently streaming and reports either a boolean or an error message
 * to a PushStatuslView. attachView has to be called first, since every callback uses
 * mPushStatuslView. On success the view receives the status flag with an empty message. Failures
 * send a message taken from the server body when one exists, or otherwise a fixed text.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.PushStatuslView;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class StreamPushStatusPresenter extends BasePresenter {
    PushStatuslView mPushStatuslView;

    public StreamPushStatusPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mPushStatuslView = ((PushStatuslView) baseView);
    }


    /**
     * The argument is sent as the liveRoomToken parameter.
     */
    public void getPushStatus(String stayfStr) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("liveRoomToken", stayfStr);

        ApiHelper.getLiveStatus(localHashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                // When data is missing, the view gets no callback at all.
                if (data != null) {
                    // optBoolean returns false when "status" is missing or not a boolean, so such
                    // a response reads as not live.
                    boolean isLive = data.optBoolean("status");

                    mPushStatuslView.outPushStatusSuccess(isLive, "");
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                // With a body, the server's message is used, even when that message is empty.
                // Without a body, a fixed system-error text is sent.
                if (response != null) {
                    mPushStatuslView.outPushStatusFail(response.optString("message"));
                    return;
                }
                mPushStatuslView.outPushStatusFail("系统异常");
            }

            @Override
            public void onNetworkError() {
                mPushStatuslView.outPushStatusFail("网络错误");
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {

                // The server's message is forwarded. It is "" when the key is absent.
                mPushStatuslView.outPushStatusFail(response.optString("message"));
            }
        });
    }
}
