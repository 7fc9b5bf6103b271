/*
 * Asks the server whether the user may watch a course video, sending the course id, class id and
 * stored login token. On success it reads sign, placementStatus, status and backVideo from the
 * "data" object. It passes them to CheckAuthView together with the caller's flags. Error, network
 * and other-status outcomes each call checkAuthFailed with no details. If parsing the success body
 * throws, the exception is only logged and the view receives neither callback.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.util.Log;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.CheckAuthView;
import com.netease.nim.uikit.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 请求验证视频权限接口
 */

public class CheckAuthPresenter extends BasePresenter {

    CheckAuthView mCheckAuthView;

    public CheckAuthPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        mCheckAuthView = (CheckAuthView) baseView;
    }


    /**
     * mulu_start, forceRefresh and isRefesh are not sent to the server; they are only passed back
     * unchanged to checkAuthSuccess along with the result.
     */
    public void checkAuth(String gkId, String classId, final boolean mulu_start, final boolean forceRefresh,
                          final boolean isRefesh) {
        // 16 is the default HashMap capacity, so this sizing changes nothing.
        Map<String, String> params = new HashMap<>(16);
        params.put("courseId", gkId);
        params.put("classId", classId);
        params.put("token", SpUtil.getInstance().getToken());
        ApiHelper.checkAuth(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // A response without "data" makes optJSONObject return null, so the next line
                    // throws and the catch below just logs it.
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    String sign = dataObject.optString("sign");
                    String placementStatus = dataObject.optString("placementStatus");
                    String status = dataObject.optString("status");
                    // optBoolean gives false when backVideo is absent, and the optString calls
                    // give empty strings for missing fields.
                    boolean backVideo = dataObject.optBoolean("backVideo");
                    mCheckAuthView.checkAuthSuccess(placementStatus, sign, status,
                            mulu_start, classId, backVideo, forceRefresh,isRefesh);
                    Log.d("checkAuths", "onSuccess");
                } catch (Exception e) {
                    Log.d("checkAuths", "fail: " + e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                mCheckAuthView.checkAuthFailed();
            }

            @Override
            public void onNetworkError() {
                mCheckAuthView.checkAuthFailed();
            }

            @Override
            public void onOtherStatus(String code, JSONObject jsonObject) {
                mCheckAuthView.checkAuthFailed();
            }
        });
    }
}
