/*
 * Sends a raise-hand request for a live room and reports failures to a RaiseHandView as a status
 * string. attachView must be called first, because the callbacks use mRaiseHandView, which is set
 * only there. Success gives the view no callback. Transport failures report "-1", while server
 * statuses are passed through unchanged. The one exception is "6101", which logs the user out
 * instead of reporting a failure.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.RaiseHandView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class RaiseHandPresenter extends BasePresenter {

    RaiseHandView mRaiseHandView;

    public RaiseHandPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mRaiseHandView = ((RaiseHandView) baseView);
    }

    public void raiseHand(String liveRoomToken) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("liveRoomToken", liveRoomToken);

        ApiHelper.raiseHand(localHashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                ToastUtils.showShort("连接失败，请检查网络情况后重试哦");
                // "-1" marks a failure with no server status, so the view can tell it apart from
                // real status codes passed in onOtherStatus.
                mRaiseHandView.raiseHandFailed("-1");
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
                mRaiseHandView.raiseHandFailed("-1");
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                // For status "6101" the user is logged out through SystemHelp.logout, and neither
                // the toast nor raiseHandFailed happens.
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                    return;
                }
                ToastUtils.showShort(jsonObject.optString("message"));

                String inSort = mContext.getString(R.string.in_sort);
                // The server status is forwarded as-is, for example a status "7001" reaches the
                // view as "7001".
                mRaiseHandView.raiseHandFailed(status);
            }
        });
    }
}
