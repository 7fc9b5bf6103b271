/*
 * Reports attendance for a course and class, with the course name and app version, through
 * ApiHelper.reportKaoQin. The server's delay value goes back to the attached KaoQinView. A request
 * is skipped when either id is empty. Errors, network failures and any other status call
 * kaoQinReportFailed. A success reply without a data object gives no callback.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.KaoQinView;
import com.netease.nim.uikit.chatroom.widget.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class KaoQinUploadPresenter extends BasePresenter {

    /**
     * Set by attachView; every callback calls it without a null check, so attachView must run
     * before recordKaoQin.
     */
    private KaoQinView kaoQinView;

    public KaoQinUploadPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        this.kaoQinView = (KaoQinView) view;
    }

    public void recordKaoQin(String courseId, String classId, String courseName){
        //classId courseId 均不为空时才上报
        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(courseId)){
            return;
        }
        Map<String,String> params = new HashMap<>(16);
        params.put("courseId",courseId);
        params.put("classId",classId);
        // courseName is not checked, so a null name is sent as it is.
        params.put("courseName",courseName);
        params.put("clientVersion", SystemUtil.getVersionName());

        ApiHelper.reportKaoQin(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null && jsonObject.optJSONObject("data") != null){
                    try {
                        // optInt returns 0 when delay is missing or not numeric, and converts
                        // numeric strings, so "30" becomes 30.
                        int delay = jsonObject.optJSONObject("data").optInt("delay");
                        kaoQinView.kaoQinReportSuccess(delay);
                    } catch (Exception e){
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                kaoQinView.kaoQinReportFailed();
            }

            @Override
            public void onNetworkError() {
                kaoQinView.kaoQinReportFailed();
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                kaoQinView.kaoQinReportFailed();
            }
        });



    }

}
