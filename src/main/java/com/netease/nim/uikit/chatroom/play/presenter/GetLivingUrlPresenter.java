/*
 * Fetches a live-stream address for a course chapter and reports the result to the attached
 * GetLivingUrlView. attachView must run before getLivingUrl, because every callback uses the view
 * stored there. ApiHelper.getLivingUrl parses the reply into a GetLivingUrlResponse. Success
 * passes its data back with the caller's needPlay flag, status 6101 logs the user out, and other
 * failures report a status and a message.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.GetLivingUrlResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.GetLivingUrlView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 获取直播地址
 */

public class GetLivingUrlPresenter extends BasePresenter {

    /**
     * Set only by attachView and null until then, so a callback that arrives before attachView has
     * no view to call.
     */
    GetLivingUrlView mGetLivingUrlView;

    public GetLivingUrlPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        // The cast throws ClassCastException if the attached view does not implement
        // GetLivingUrlView.
        mGetLivingUrlView = (GetLivingUrlView) baseView;
    }
    public void getLivingUrl(String courseId,String classId,String chapterId,int streamType, final boolean needPlay){
        Map<String,String> params = new HashMap<>();
        params.put("courseId",courseId);
        params.put("classId",classId);
        params.put("chapterId",chapterId);
        // streamType is sent as decimal text, so 2 becomes "2".
        params.put("streamType",streamType+"");
        ApiHelper.getLivingUrl(params, new EntityCallBack<GetLivingUrlResponse>(GetLivingUrlResponse.class) {
            @Override
            public void onSuccess(GetLivingUrlResponse o) {
                // needPlay is never sent to the server; the closure carries it to the view with
                // the returned data.
                mGetLivingUrlView.onGetLivingUrlSuccess(o.getData(),needPlay);
            }

            @Override
            public void onError(Call call, Exception e, GetLivingUrlResponse o) {
                // Local failures use the code "-1" so the view can tell them from server status
                // codes.
                mGetLivingUrlView.onGetLivingUrlFailed("-1","系统异常");
            }

            @Override
            public void onNetworkError() {
                mGetLivingUrlView.onGetLivingUrlFailed("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status ,GetLivingUrlResponse o) {
                //6101-您已在其它平台登录，请重新登录
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                } else {
                    // The failure code and message come from the parsed response here, not from
                    // the status argument.
                    mGetLivingUrlView.onGetLivingUrlFailed(o.getStatus(), o.getMsg());
                }
            }
        });
    }



}
