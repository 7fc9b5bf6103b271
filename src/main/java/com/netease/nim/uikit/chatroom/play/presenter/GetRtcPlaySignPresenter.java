/*
 * Requests an RTC play signature for a guest stream and passes the login sign, app id and key to
 * the attached GetRtcPlaySignView. attachView must be called first, because every callback uses
 * the view cast there. The reply arrives as raw JSON and this code checks the status itself. Only
 * status "0" with a data object counts as success; anything else becomes a failure carrying the
 * server status and message, and status 6101 from onOtherStatus logs the user out.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.GetRtcPlaySignView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class GetRtcPlaySignPresenter extends BasePresenter {

    GetRtcPlaySignView mGetRtcPlaySignView;

    public GetRtcPlaySignPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        mGetRtcPlaySignView = (GetRtcPlaySignView) baseView;
    }

    public void getRtcPlaySign(String streamId, String courseId, String classId){
        Map<String,String> params = new HashMap<>();
        params.put("courseId",courseId);
        params.put("classId",classId);
        // The streamId argument is sent under the key guestCode.
        params.put("guestCode",streamId);
        ApiHelper.getRtcPlaySign(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // optString returns an empty string for a missing key, so a reply without a status
                // falls into the failure branch.
                String status = jsonObject.optString("status");
                JSONObject data = jsonObject.optJSONObject("data");
                String message = jsonObject.optString("message");

                // Both checks are needed: a "0" status with no data object is reported as a
                // failure and never read.
                if ("0".equals(status) && data!=null){
                    // Fields missing inside data reach the view as empty strings, not null.
                    mGetRtcPlaySignView.getRtcPlaySignSuccess(data.optString("loginSign"),data.optString("appid"),data.optString("key"));
                }else {
                    mGetRtcPlaySignView.getRtcPlaySignFail(status,message);
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                // Local errors use the code "-1", which is kept apart from server status codes.
                mGetRtcPlaySignView.getRtcPlaySignFail("-1","系统异常");
            }

            @Override
            public void onNetworkError() {
                mGetRtcPlaySignView.getRtcPlaySignFail("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                if ("6101".equals(status)){
                    SystemHelp.logout(mContext);
                }else {
                    mGetRtcPlaySignView.getRtcPlaySignFail(status,jsonObject.optString("message"));
                }
            }
        });


    }

}
