/*
 * Sends a flower gift for a room, goods item and class, and tells a SendFlowerView only when the
 * server accepts it. attachView must be called before sendFlower, because the success callback
 * uses mSendFlowerView. Failures never reach the view. They only show a toast, or nothing at all.
 * Status "6101" logs the user out. Any other status shows a toast only when the server's message
 * exactly matches the no_teacher string resource.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.SendFlowerView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class SendFlowerPresenter extends BasePresenter {

    SendFlowerView mSendFlowerView;

    public SendFlowerPresenter(Context context) {
        super(context);
    }

    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        this.mSendFlowerView = ((SendFlowerView) baseView);
    }

    /**
     * Besides the ids, the request carries the fixed values clientType "1" and terminalType "2",
     * plus the nickname that LiveUserInfoHelper holds at call time. The room id uses the lowercase
     * key "roomid".
     */
    public void sendFlower(String roomId, String goodsId, String classId) {
        Map<String, String> localHashMap = new HashMap<String, String>(16);
        localHashMap.put("clientType", "1");
        localHashMap.put("terminalType", "2");
        localHashMap.put("goodsId", goodsId);
        localHashMap.put("classId", classId);
        localHashMap.put("nickname", LiveUserInfoHelper.INSTANCE.getNickName());
        localHashMap.put("roomid", roomId);

        ApiHelper.sendFlower(localHashMap, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // This is the only callback that reaches the view.
                mSendFlowerView.sendFlowerSuccess();
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                ToastUtils.showShort(R.string.error_system);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                if ("6101".equals(status)) {
                    // After logging out, no toast is shown.
                    SystemHelp.logout(mContext);
                    return;
                }
                String noTeacher = mContext.getString(R.string.no_teacher);
                String messgae = jsonObject.optString("message");
                // The comparison is exact, so any other server message is dropped without
                // feedback. A body without "message" gives "", which never matches.
                if (noTeacher.equals(messgae)) {
                    ToastUtils.showShort(noTeacher);
                }
            }
        });
    }
}
