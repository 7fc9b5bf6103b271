/*
 * Fetches live room details and the pushing teacher's IM details by classroom token and passes
 * each payload to the view stored by attachView. Each callback uses mLiveRoomInfoView without a
 * null check, so attachView must run before a response arrives. Failures only show a toast; the
 * view is never told that a request failed.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.LivePushTeacherImInfoResponse;
import com.netease.nim.uikit.chatroom.play.api.response.LiveRoomInfoResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LiveRoomInfoView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LiveRoomInfoPresenter extends BasePresenter {

    LiveRoomInfoView mLiveRoomInfoView;

    public LiveRoomInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The cast throws ClassCastException if the attached view does not implement
        // LiveRoomInfoView.
        mLiveRoomInfoView= (LiveRoomInfoView) view;
    }

    public void getLiveRoomInfo(String  classroomToken){
        Map<String,String> map = new HashMap<>();
        // The classroom token is the only request parameter; getPushTeacherImInfo builds the same
        // one-entry map.
        map.put("classroomToken",classroomToken);

        ApiHelper.liveRoomInfoApi(map, new EntityCallBack<LiveRoomInfoResponse>(LiveRoomInfoResponse.class) {
            @Override
            public void onSuccess(LiveRoomInfoResponse response) {
                // Only the data payload of the response reaches the view, not the status or
                // message.
                mLiveRoomInfoView.LiveRoomInfoSuccess(response.getData());
            }

            @Override
            public void onError(Call call, Exception e, LiveRoomInfoResponse response) {
                ToastUtils.showShort("获取数据失败");
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onOtherStatus(String status, LiveRoomInfoResponse response) {
                // Unlike onError, this toast adds the server status to the text, so an unexpected
                // code is visible to the user.
                ToastUtils.showShort("获取数据失败: "+status);
            }
        });

    }

    public void getPushTeacherImInfo(String  classroomToken){
        Map<String,String> map = new HashMap<>();
        map.put("classroomToken",classroomToken);

        ApiHelper.getPushTeacherImInfo(map, new EntityCallBack<LivePushTeacherImInfoResponse>(LivePushTeacherImInfoResponse.class) {
            @Override
            public void onSuccess(LivePushTeacherImInfoResponse response) {
                mLiveRoomInfoView.GetPushTeacherImInfoSuccess(response.getData());
            }

            @Override
            public void onError(Call call, Exception e, LivePushTeacherImInfoResponse response) {
                ToastUtils.showShort("获取数据失败");
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort("网络异常");
            }

            // Other statuses are ignored here without a toast, so neither the user nor the view
            // learns of them, unlike getLiveRoomInfo.
            @Override
            public void onOtherStatus(String status, LivePushTeacherImInfoResponse response) {
            }
        });

    }

}
