/*
 * Sends the room, course and class ids and the app version name to ApiHelper.getZiliao. No view is
 * kept: onSuccess ignores the reply, and request or network errors show a short toast from string
 * resources. Status 6101 logs the user out through SystemHelp. Any other non-success status gives
 * no feedback.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;
import com.netease.nim.uikit.chatroom.widget.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class GetZiLiaoPresenter extends BasePresenter {

    public GetZiLiaoPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
    }

    public void getZiliao(String roomId, String courseId, String classId){
        // An initial capacity of 16 matches the HashMap default, so it does not change behaviour.
        Map<String,String> params = new HashMap<>(16);
        // The room id uses the all-lowercase key "roomid", unlike the camel-case keys beside it.
        params.put("roomid",roomId);
        params.put("courseId",courseId);
        params.put("classId",classId);
        // clientVersion carries the app's version name as read from SystemUtil.
        params.put("clientVersion", SystemUtil.getVersionName());

        ApiHelper.getZiliao(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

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
                //6101-您已在其它平台登录，请重新登录
                if ("6101".equals(status)) {//需要重新登录
                    // Logout uses the mContext stored by BasePresenter when this presenter was
                    // built.
                    SystemHelp.logout(mContext);
                }
            }
        });
    }

}
