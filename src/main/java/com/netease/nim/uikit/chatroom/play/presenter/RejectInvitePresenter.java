/*
 * Tells the server the user declines an invitation in a live room and reports the outcome to a
 * RejectInviteView. attachView must be called before rejectInvite, because every callback uses
 * mRejectInviteView. Success calls rejectInviteSuccess. An exception or a network error shows a
 * toast and calls rejectInviteFailed. Any other status does the same with the server's message,
 * except "6101", which logs the user out and reports nothing to the view.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.RejectInviteView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class RejectInvitePresenter extends BasePresenter {

    RejectInviteView mRejectInviteView;

    public RejectInvitePresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mRejectInviteView = ((RejectInviteView) baseView);
    }

    public void rejectInvite(String liveRoomToken) {
        HashMap hashMap = new HashMap();
        hashMap.put("liveRoomToken", liveRoomToken);

        // Exactly one of rejectInviteSuccess or rejectInviteFailed is called, except when the
        // status is "6101".
        ApiHelper.meRejectInvite(hashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mRejectInviteView.rejectInviteSuccess();
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                ToastUtils.showShort("拒绝无效，请检查网络情况后重试哦");
                mRejectInviteView.rejectInviteFailed();
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
                mRejectInviteView.rejectInviteFailed();
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                if ("6101".equals(status)) {
                    // The presenter's context is reached through the qualified outer instance,
                    // because the call runs inside the anonymous callback.
                    SystemHelp.logout(RejectInvitePresenter.this.mContext);
                    return;
                }
                // The view is notified before the toast. The message is empty when the body has no
                // "message" key.
                mRejectInviteView.rejectInviteFailed();
                ToastUtils.showShort(jsonObject.optString("message"));
            }
        });
    }
}
