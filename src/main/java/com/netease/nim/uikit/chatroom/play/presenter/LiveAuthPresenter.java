/*
 * Asks the server to authorize entry to a live class. It posts the goods id, class id, action "0"
 * and app version to ApiHelper.defaultAuth. The data object is then unpacked into room id, role,
 * provider, room token, classroom token and chapter id for the attached LiveAuthView. attachView
 * must run first. Parse errors, request errors and network loss each send a fixed message to
 * liveAuthFailed, and other statuses pass on the server's message.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LiveAuthView;
import com.netease.nim.uikit.chatroom.widget.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveAuthPresenter extends BasePresenter {
    LiveAuthView mLiveAuthView;

    public LiveAuthPresenter(Context context) {
        super(context);
    }


    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        mLiveAuthView = (LiveAuthView) baseView;
    }

    public void liveAuth(String goodsId,String classId) {
        Map<String,String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("classId",classId);
        // action is fixed at "0" for every call to this method.
        params.put("action", "0");
        params.put("clientVersion",SystemUtil.getVersionName());

        ApiHelper.defaultAuth(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // With no data object, juson is null and the first optString throws. The catch
                    // then reports "系统异常".
                    JSONObject juson = jsonObject.optJSONObject("data");
                    String roomId = juson.optString("chatroomId");//房间号
                    String inToken = juson.optString("liveRoomToken");//进入房间口令
                    String classToken = juson.optString("classroomToken");//小班课token
                    String chapterId = juson.optString("chapterId");//章节id
                    String role = juson.optString("role");//角色
                    // provider falls back to 0 when missing; the string fields fall back to empty
                    // strings.
                    int provider = juson.optInt("provider", 0);//服务提供方，默认0
                    // The argument order (roomId, role, provider, inToken, classToken, chapterId)
                    // differs from the order the fields are read above.
                    mLiveAuthView.liveAuthSuccess(roomId,role,provider,inToken,classToken,chapterId);
                } catch (Exception e) {
                    e.printStackTrace();
                    mLiveAuthView.liveAuthFailed("系统异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                 mLiveAuthView.liveAuthFailed("获取数据失败");
            }

            @Override
            public void onNetworkError() {
                mLiveAuthView.liveAuthFailed("网络加载失败,请重试");
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                String message = jsonObject.optString("message");
                // A status reply without a message gives no callback. Status 6101 has no special
                // handling here and is treated like any other status.
                if(!TextUtils.isEmpty(message)){
                    mLiveAuthView.liveAuthFailed(message);
                }
            }
        });


    }

}
