/*
 * Reports a course and class pair to ApiHelper.reportHttp and passes the returned data object to
 * the attached MqttInfoView. attachView must run first, because every callback uses the view cast
 * there. Anything other than a reply with a non-null data object ends in mqttInfoView.Failed().
 * That includes request errors, network loss and any other status.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.MqttInfoView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class HttpInfoPresenter extends BasePresenter {

    private MqttInfoView mqttInfoView;

    public HttpInfoPresenter(Context context) { super(context); }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        this.mqttInfoView = (MqttInfoView) view;
    }


    public void recordHttp(boolean isPre, String courseId, String classId){
        //classId courseId 均不为空时才上报
        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(courseId)){
            return;
        }
        Map<String,String> params = new HashMap<>(16);
        params.put("courseId",courseId);
        params.put("classId",classId);

        ApiHelper.reportHttp(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // optJSONObject returns null when data is missing or is not an object; both cases
                // are reported as Failed.
                if (jsonObject != null && jsonObject.optJSONObject("data") != null){
                    try {
                        // If Success throws, the catch calls Failed, so an error inside the view's
                        // handler is reported as a failed request.
                        mqttInfoView.Success(jsonObject.optJSONObject("data"));
                    } catch (Exception e){
                        mqttInfoView.Failed();
                    }

                }else {
                    mqttInfoView.Failed();
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                mqttInfoView.Failed();
            }

            @Override
            public void onNetworkError() {
                mqttInfoView.Failed();
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                // No status is treated specially here; even 6101 only calls Failed.
                mqttInfoView.Failed();
            }
        });

    }


}
