/*
 * Tells the server the user has entered a channel, sending a live-room token to
 * ApiHelper.meInChannel. A successful reply is ignored. Request errors, network loss and other
 * statuses call inChannelFailed on the attached InChannelView and show a toast. Status 6101 logs
 * the user out instead and skips both the toast and the view callback. attachView must run before
 * inChannel.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.InChannelView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class InChannelPresenter extends BasePresenter {

    InChannelView mInChannelView;

    public InChannelPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        mInChannelView = (InChannelView) baseView;
    }


    public void inChannel(String liveRoomToken){
        Map<String,String> params = new HashMap<>();
        // The token is sent as given; a null token is put into the map unchanged.
        params.put("liveRoomToken", liveRoomToken);

        ApiHelper.meInChannel(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                // Request errors show a literal message, while network loss below uses the string
                // resource.
                ToastUtils.showShort("请求失败，请检查网络情况后重试哦");
                mInChannelView.inChannelFailed();
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
                mInChannelView.inChannelFailed();
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                //6101-您已在其它平台登录，请重新登录
                if ("6101".equals(status)) {//需要重新登录
                    // Logout needs the mContext stored by BasePresenter.
                    SystemHelp.logout(mContext);
                } else {
                    // The view is told before the server message is toasted. A missing message
                    // gives optString's empty string.
                    mInChannelView.inChannelFailed();
                    ToastUtils.showShort(jsonObject.optString("message"));
                }
            }
        });

    }


}
