/*
 * Loads recall information for a classroom token and hands the result to a RecallInfoView.
 * attachView must run before getRecallInfo, since every callback uses mRecallInfoView. Success
 * passes the response's data straight to the view. Failures show a toast and call
 * getRecallInfoFailed with an empty string, so the view never gets a reason. Status "6101" logs
 * the user out instead of reporting a failure.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.RecallInfoResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.RecallInfoView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;

import okhttp3.Call;

public class RecallInfoPresenter extends BasePresenter {
    RecallInfoView mRecallInfoView;

    public RecallInfoPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mRecallInfoView = ((RecallInfoView) baseView);
    }


    /**
     * The argument is sent as the classroomToken parameter.
     */
    public void getRecallInfo(String str) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("classroomToken", str);
        ApiHelper.getRecallInfoApi(localHashMap, new EntityCallBack<RecallInfoResponse>(RecallInfoResponse.class) {

            public void onError(Call call, Exception e, RecallInfoResponse response) {
                ToastUtils.showShort(R.string.error_system);
                // The reason is always empty. The user learns what went wrong only from the toast.
                mRecallInfoView.getRecallInfoFailed("");
            }

            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
                mRecallInfoView.getRecallInfoFailed("");
            }

            public void onOtherStatus(String status, RecallInfoResponse response) {
                // For "6101" the user is logged out and the view is not told about a failure.
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                    return;
                }
                // The failure callback runs before the toast, which shows response.getMsg().
                mRecallInfoView.getRecallInfoFailed("");
                ToastUtils.showShort(response.getMsg());
            }

            public void onSuccess(RecallInfoResponse response) {
                // Handed to the view without a null check.
                RecallInfo recallInfo = response.getData();
                mRecallInfoView.getRecallInfoSuccess(recallInfo);
            }
        });
    }
}
