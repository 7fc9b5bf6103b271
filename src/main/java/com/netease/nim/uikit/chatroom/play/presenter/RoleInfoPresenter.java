/*
 * Checks the user's role for a course and class and tells a RoleInfoView whether to go ahead. Only
 * a non-empty role other than "0" leads to Failed. Every other outcome leads to Success, including
 * a missing body, missing data, an exception, a network error and an unexpected status. attachView
 * must run first, since every callback uses roleInfoView.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.RoleInfoView;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class RoleInfoPresenter extends BasePresenter {
    RoleInfoView roleInfoView;

    public RoleInfoPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.roleInfoView = ((RoleInfoView) baseView);
    }

    /**
     * Both ids are sent as given. The view always receives exactly one Success or Failed call.
     */
    public void getRoleInfo(String courseId,String classId) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("courseId", courseId);
        localHashMap.put("classId", classId);

        ApiHelper.getRoleInfoApi(localHashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        String userRole = data.optString("role");
                        // A role of "2" leads to Failed. A role of "0", or a missing role (which
                        // optString returns as ""), leads to Success.
                        if (!TextUtils.isEmpty(userRole) && !"0".equals(userRole)) {
                            //不允许
                            roleInfoView.Failed();
                        } else {
                            //允许
                            roleInfoView.Success();
                        }

                        return;
                    }
                }

                // Reached when the response or its data object is null, and treated the same as an
                // allowed role.
                roleInfoView.Success();
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                // Errors are not shown to the user. The check simply passes.
                roleInfoView.Success();
            }

            @Override
            public void onNetworkError() {
                roleInfoView.Success();
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                roleInfoView.Success();
            }
        });

    }
}
