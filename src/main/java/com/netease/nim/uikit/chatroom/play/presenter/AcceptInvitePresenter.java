/*
 * Sends the request that accepts an invitation to go on mic, keyed by the live room token, and
 * reports the outcome to an AcceptInviteView. attachView has to run before acceptInvite, because
 * the callbacks call the view stored there. Success notifies the view. Server code 6101 logs the
 * user out. Every other failure shows a toast and then tells the view it failed.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.AcceptInviteView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 接受连麦邀请接口
 */

public class AcceptInvitePresenter extends BasePresenter {

    /**
     * Null until attachView runs; the success and failure callbacks below dereference it.
     */
    AcceptInviteView mAcceptInviteView;

    public AcceptInvitePresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        // Throws ClassCastException if the attached view does not implement AcceptInviteView.
        mAcceptInviteView = (AcceptInviteView) baseView;
    }


    public void acceptInvite(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("liveRoomToken", token);
        ApiHelper.meAcceptInvite(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mAcceptInviteView.acceptInviteSuccess();
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                ToastUtils.showShort("上麦失败，请检查网络情况后重试哦");
                mAcceptInviteView.acceptInviteFailed();
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
                mAcceptInviteView.acceptInviteFailed();
            }

            @Override
            public void onOtherStatus(String code, JSONObject jsonObject) {
                // Code 6101 only logs out; on this branch the view gets no failure callback.
                if("6101".equals(code)) {
                    SystemHelp.logout(mContext);
                } else {
                    // optString yields an empty string when the response has no message field.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    mAcceptInviteView.acceptInviteFailed();
                }
            }
        });
    }
}
