/*
 * Reports a live-room event over HTTP and passes the server's timeout back to the attached
 * LiveRoomReportView. The request carries the stored user id from SpUtil, a fixed organization id,
 * the room id and the event type. Every failure, including a success reply without a data object,
 * calls Failed with HTTP_TYPE. That tag marks the failure as coming from the HTTP path rather than
 * LOCAL_TYPE.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LiveRoomReportView;
import com.netease.nim.uikit.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveLocalReportPresenter extends BasePresenter {

    public static final String EVENT_TYPE = "1";//http 上报事件类型
    public static final String ORGAN_ID = "1";
    public static final String SIGN_TYPE = "1";//上报类型 HTTP

    /**
     * HTTP_TYPE and LOCAL_TYPE tell the view which path failed when Failed is called; only
     * HTTP_TYPE is passed in this class.
     */
    public static final String HTTP_TYPE = "2";//访问类型 HTTP
    public static final String LOCAL_TYPE = "3";//访问类型 本地

    private LiveRoomReportView mLiveRoomReportView;

    public LiveLocalReportPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        this.mLiveRoomReportView = (LiveRoomReportView) view;
    }

    /**
     * 通过 HTTP 上报直播间事件
     */
    public void httpLiveRoomReport(String roomId){
        Map<String,String> params = new HashMap<>(16);
        // The user id is read from SpUtil at call time, so it reflects whichever user is stored
        // then.
        params.put("uid", SpUtil.getInstance().getUserId());
        params.put("organId", ORGAN_ID);
        params.put("roomId",roomId);
        params.put("eventType",EVENT_TYPE);

        ApiHelper.httpLiveRoomReport(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null && jsonObject.optJSONObject("data") != null){
                    try {
                        // optInt gives 0 when timeout is missing or not numeric, and that 0 is
                        // passed on as a success.
                        int timeOut = jsonObject.optJSONObject("data").optInt("timeout");
                        mLiveRoomReportView.wsHttpSuccess(timeOut);
                    } catch (Exception e){
                        // An exception thrown by wsHttpSuccess is also reported as an HTTP
                        // failure.
                        mLiveRoomReportView.Failed(HTTP_TYPE);
                    }

                }else {
                    mLiveRoomReportView.Failed(HTTP_TYPE);
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }

            @Override
            public void onNetworkError() {
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }

            @Override
            public void onOtherStatus(String status, JSONObject jsonObject) {
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }
        });

    }

}
