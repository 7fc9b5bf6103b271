/*
 * Sends enter and leave notifications for a live room through ApiHelper.inToLiveRoom and
 * ApiHelper.outOfLiveRoom. Both methods build the same two parameters and send the request without
 * acting on the result. Every callback is empty and no view is kept, so the caller never learns
 * whether a notification reached the server. The presenter holds no state between the two calls.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class InToLiveRoomPresenter extends BasePresenter {

    public InToLiveRoomPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
    }

    public void inToLiveRoom(String roomId,int isRtc){
        // A null or empty room id sends nothing, so no notification goes out.
        if (TextUtils.isEmpty(roomId)){
            return;
        }
        Map<String,String> params = new HashMap<>(16);
        // The lowercase key "roomid" matches the one used by outOfLiveRoom.
        params.put("roomid",roomId);
        // isRtc is sent as decimal text, so 1 becomes "1".
        params.put("isRtc",isRtc+"");

        ApiHelper.inToLiveRoom(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {

            }
        });


    }

    public void outOfLiveRoom(String roomId,int isRtc){
        // The same guard as in inToLiveRoom: an empty room id skips the leave notification.
        if (TextUtils.isEmpty(roomId)){
            return;
        }
        Map<String,String> params = new HashMap<>(16);
        params.put("roomid",roomId);
        // Uses the same parameter shape as the enter request, so callers pass the same values for
        // both.
        params.put("isRtc",isRtc+"");

        ApiHelper.outOfLiveRoom(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {

            }
        });

    }

}
