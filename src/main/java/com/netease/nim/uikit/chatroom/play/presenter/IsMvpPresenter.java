/*
 * Runs two separate lookups that report to the shared IsMvpView. classroomTokenConfig loads the
 * course points configuration for a goods id and parses it with Gson into a
 * CourseIntegralRuleBean. questionnaireAdd sends caller-built parameters and reports whether
 * sharing should be hidden. Both check mIsMvpView for null, so neither needs attachView first.
 * Errors, network failures and other statuses are ignored by both, so the view hears only about
 * successful replies.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralRuleBean;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.IsMvpView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class IsMvpPresenter extends BasePresenter {

    /**
     * Null until attachView runs; both request methods check it before use.
     */
    IsMvpView mIsMvpView;

    public IsMvpPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        mIsMvpView = (IsMvpView) baseView;
    }
    /**
     * 获取课程积分配置
     */
    public void classroomTokenConfig(String goodsId){
        // Only goodsId is sent; a null value is put into the map unchanged.
        Map<String,String> params = new HashMap<>(16);
        params.put("goodsId",goodsId);

        ApiHelper.roomConfig(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // If the reply has no data object, juson is null and the next call throws. The
                // catch prints the stack trace and the view is not called.
                try {
                    JSONObject juson = jsonObject.optJSONObject("data");
                    String switchStatus = juson.optString("buyMiniCourseIntegralSwitch");//积分开关
                    // Gson fills CourseIntegralRuleBean by matching the data object's field names
                    // and skips fields the bean does not declare.
                    CourseIntegralRuleBean data = new Gson().fromJson(juson.toString(), CourseIntegralRuleBean.class);
                    if (mIsMvpView != null){
                        mIsMvpView.IsCourseIntegralSwitch(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
    /**
     * 问卷是否返回分享
     */
    public void questionnaireAdd(Map<String, String> params){
        // The caller builds params, and they are passed through unchanged.
        ApiHelper.questionnaireAdd(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null){
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null){
                        // optBoolean gives false when result is missing, so such a reply is
                        // treated like false.
                        boolean isHide = data.optBoolean("result");
                        // Only a true result reaches the view, so IsHideShare is always called
                        // with true. A false result leaves the view unchanged.
                        if (mIsMvpView != null && isHide){
                            mIsMvpView.IsHideShare(isHide);
                        }
                    }
                }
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
