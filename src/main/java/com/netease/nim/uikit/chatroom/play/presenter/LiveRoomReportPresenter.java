/*
 * Runs two report requests for a live room. getWsSign fetches the list of websocket addresses, and
 * httpLiveRoomReport sends an HTTP report event and reads back a timeout. Both add the current
 * user id from SpUtil to the caller's room, organisation, course-type and object ids. Every
 * failure path calls the view's Failed with SIGN_TYPE or HTTP_TYPE, so the view can tell which
 * step failed. SIGN_TYPE, EVENT_TYPE and ORGAN_ID all hold "1", so each is only meaningful in its
 * own context.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LiveRoomReportView;
import com.netease.nim.uikit.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveRoomReportPresenter extends BasePresenter {
    /**
     * http上报使用的事件类型
     */
    public static final String LOCAL_TYPE = "3";

    public static final String EVENT_TYPE = "1";
    /**
     * http上报失败类型
     */
    public static final String HTTP_TYPE = "2";
    /**
     * ws签名获取失败类型
     */
    public static final String SIGN_TYPE = "1";
    public static final String ORGAN_ID = "1";


    /*私有 ==============================================================================================*/
    private LiveRoomReportView mLiveRoomReportView;

    public LiveRoomReportPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The cast throws ClassCastException for a view that does not implement
        // LiveRoomReportView.
        mLiveRoomReportView = (LiveRoomReportView) view;
    }


    /**
     * ws和http建立连接的第一步,获取ws地址列表
     *
     * @param roomId     直播间ID
     * @param organId    机构ID
     * @param courseType 课程类型
     * @param objectId   学生id，工作人员id
     */
    public void getWsSign(String roomId, final String organId, String courseType, String objectId) {
        // The map is created with capacity 16 and holds five entries, so it never needs to resize.
        Map<String, String> map = new HashMap<>(16);
        map.put("uid", SpUtil.getInstance().getUserId());
        map.put("organId", organId);
        map.put("roomId", roomId);
        map.put("courseType", courseType);
        map.put("objectId", objectId);

        ApiHelper.wsSign(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {

                // A response with no "data" object counts as a sign failure; see the else branch.
                if (response != null && response.optJSONObject("data") != null) {

                    try {
                        JSONObject jsonObject = response.optJSONObject("data");
                        // If "url" is missing or not an array, optJSONArray returns null and
                        // toString throws. The catch below then reports SIGN_TYPE, as it does for
                        // any fastjson parse error.
                        List<String> urlList = JSONArray.parseArray(jsonObject.optJSONArray("url").toString(), String.class);

                        // An empty list counts as a failure, so wsUrlSuccess always gets at least
                        // one address.
                        if (urlList == null || urlList.size() == 0) {
                            mLiveRoomReportView.Failed(SIGN_TYPE);
                            return;
                        }

                        if (mLiveRoomReportView != null) {
                            mLiveRoomReportView.wsUrlSuccess(urlList);
                        }
                    } catch (Exception e) {
                        if (mLiveRoomReportView != null) {
                            mLiveRoomReportView.Failed(SIGN_TYPE);
                        }
                    }
                } else {

                    mLiveRoomReportView.Failed(SIGN_TYPE);
                }

            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                // Server errors, network errors and unexpected statuses all report the same
                // SIGN_TYPE, so the view cannot tell them apart.
                mLiveRoomReportView.Failed(SIGN_TYPE);
            }

            @Override
            public void onNetworkError() {
                mLiveRoomReportView.Failed(SIGN_TYPE);
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                mLiveRoomReportView.Failed(SIGN_TYPE);
            }
        });
    }


    /**
     * http上报,获取超时时间
     *
     * @param roomId     直播间ID
     * @param organId    机构ID
     * @param courseType 课程类型
     * @param objectId   学生id，工作人员id
     */
    public void httpLiveRoomReport(String roomId, String organId, String courseType, String objectId) {
        Map<String, String> map = new HashMap<>(16);
        map.put("uid", SpUtil.getInstance().getUserId());
        map.put("organId", organId);
        map.put("roomId", roomId);
        // The event type sent is LOCAL_TYPE ("3"), the HTTP report event, not EVENT_TYPE.
        map.put("eventType", LOCAL_TYPE);
        map.put("objectId", objectId);
        map.put("courseType", courseType);

        ApiHelper.httpLiveRoomReport(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null && response.optJSONObject("data") != null) {
                    try {
                        JSONObject jsonObject = response.optJSONObject("data");
                        // optInt returns 0 when "timeout" is missing or not numeric, so the view
                        // may get a timeout of 0 rather than a failure.
                        int time = jsonObject.optInt("timeout");

                        mLiveRoomReportView.wsHttpSuccess(time);
                    } catch (Exception e) {
                        mLiveRoomReportView.Failed(HTTP_TYPE);
                    }

                } else {
                    mLiveRoomReportView.Failed(HTTP_TYPE);
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                // Every non-success path of this request reports HTTP_TYPE ("2"), unlike
                // getWsSign, which reports "1".
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }

            @Override
            public void onNetworkError() {
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                mLiveRoomReportView.Failed(HTTP_TYPE);
            }
        });
    }

}
