/*
 * Reports live-room playback and interface failures to a server, throttled per event code. Each
 * public error method maps its case to a LiveReportEnum code and a fixed description, then calls
 * getUpLoadDataInfo. It always passes module "2", an empty trace id and the numeric code as the
 * status. getUpLoadDataInfo drops repeats of the same event within five seconds using the shared
 * dataTimeMap. It then fills an AndroidLiveData from the room info and client version, turns it
 * into a flat string map through Gson, and posts it through ApiHelper without acting on the reply.
 */
package com.netease.nim.uikit.chatroom;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.chatroom.module.AndroidLiveData;
import com.netease.nim.uikit.chatroom.module.LiveReportEnum;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.widget.SystemUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveErrorUpload {
    /**
     * Created lazily by getInstance and reused afterwards; the only state the reports depend on is
     * the static map below.
     */
    private static LiveErrorUpload instance;
    /**
     * Holds the time, in epoch milliseconds, of the last accepted report for each event code.
     * Being static, this throttle window is shared by all callers.
     */
    public static Map<String, Long> dataTimeMap = new HashMap<>(16);

    public static LiveErrorUpload getInstance() {
        if (instance == null) {
            instance = new LiveErrorUpload();
        }
        return instance;
    }

    /**
     * 直播数据统计 code:第三方错误码
     * rtc 播放失败 L90001
     * rtmp 播放失败 L90002
     */
    public void JoinRoomError(int Code, LiveRoomInfo liveRoomInfo, Context context, boolean isRtc) {
        // isRtc selects between the two playback failure codes. The third-party error code travels
        // as the status field.
        if (isRtc) {
            getUpLoadDataInfo("2", LiveReportEnum.L90001.getValue(), "rtc播放失败", liveRoomInfo, "", String.valueOf(Code), context);
        } else {
            getUpLoadDataInfo("2", LiveReportEnum.L90002.getValue(), "rtmp播放失败", liveRoomInfo, "", String.valueOf(Code), context);
        }
    }


    /**
     * 网络断开连接
     */
    public void roomNetError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L90003.getValue(), "网络断开连接", liveRoomInfo, "", String.valueOf(Code), context);
    }


    /**
     * 签名接口异常
     */
    public void roomSignError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L91001.getValue(), "签名接口异常", liveRoomInfo, "", String.valueOf(Code), context);
    }

    /**
     * 拉流地址接口异常
     */
    public void roomUrlError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L91002.getValue(), "拉流地址接口异常", liveRoomInfo, "", String.valueOf(Code), context);
    }

    /**
     * 获取房间信息接口异常
     */
    public void roomInfoError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L91003.getValue(), "获取房间信息接口异常", liveRoomInfo, "", String.valueOf(Code), context);
    }

    /**
     * 获取直播状态异常
     */
    public void roomLiveStatsError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L91004.getValue(), "获取直播状态异常", liveRoomInfo, "", String.valueOf(Code), context);
    }


    /**
     * 进房参数错误
     */
    public void joinRoomParamsError(int Code, LiveRoomInfo liveRoomInfo, Context context) {
        getUpLoadDataInfo("2", LiveReportEnum.L91005.getValue(), "进房参数错误", liveRoomInfo, "", String.valueOf(Code), context);
    }


    /**
     * 异常数据上报，同一事件 5 秒内只上报一次
     *
     * @param module        模块
     * @param eventId       异常事件编码
     * @param exceptionInfo 异常描述
     * @param liveRoomInfo  直播间信息
     * @param traceId       唯一标识
     */
    public void getUpLoadDataInfo(String module, String eventId, String exceptionInfo, LiveRoomInfo liveRoomInfo, String traceId, String status, Context context) {
        try {
            // An event never reported before starts at 0, so its first report always passes the
            // 5000 ms check.
            Long times = dataTimeMap.get(eventId);
            if (times == null) {
                times = 0L;
            }
            long newTime = System.currentTimeMillis();
            // Example: a report at t=10000 stores 10000. A second report at 14999 is dropped (4999
            // < 5000), and one at 15000 is sent and moves the stamp. Dropped calls leave the stamp
            // alone, so the window counts from the last accepted report.
            if (newTime - times < 5000) {
                return;
            } else {
                // The stamp is stored before the report is built or sent, so a failure later in
                // this block still opens a new five-second window for this event.
                dataTimeMap.put(eventId, newTime);

            }
            AndroidLiveData androidLiveData = new AndroidLiveData();
            androidLiveData.setModule(module);
            androidLiveData.setEventId(eventId);
            // Empty strings are skipped for every optional field, leaving those fields unset on
            // the AndroidLiveData.
            if (!TextUtils.isEmpty(exceptionInfo))
                androidLiveData.setExceptionInfo(exceptionInfo);
            if (liveRoomInfo != null) {

                if (!TextUtils.isEmpty(liveRoomInfo.getGoodsId())) {
                    // The room's goods id is reported under the course id field.
                    androidLiveData.setCourseId(liveRoomInfo.getGoodsId());
                }

                if (!TextUtils.isEmpty(liveRoomInfo.getClassId())) {
                    androidLiveData.setClassId(liveRoomInfo.getClassId());
                }

                if (!TextUtils.isEmpty(liveRoomInfo.getChapterId())) {
                    androidLiveData.setChapterId(liveRoomInfo.getChapterId());
                }

                if (!TextUtils.isEmpty(liveRoomInfo.getRoomid())) {
                    androidLiveData.setChatroomId(liveRoomInfo.getRoomid());
                }
            }

            if (!TextUtils.isEmpty(traceId)) {
                androidLiveData.setTraceId(traceId);
            }
            if (!TextUtils.isEmpty(status)) {
                androidLiveData.setStatus(status);
            }

            String versionName = SystemUtil.getVersionName();
            if (!TextUtils.isEmpty(versionName))
                androidLiveData.setClientVersion(versionName);
            // Client type and terminal type are the same fixed strings for every report sent by
            // this class.
            androidLiveData.setPcClientType("1");
            androidLiveData.setTerminalType("2");
            // The object is serialized to JSON and parsed back so it can be sent as a flat String
            // map. If toHashMap returns null, that null is passed on to the request unchanged.
            String json = new Gson().toJson(androidLiveData);
            setExceptionReport(toHashMap(json));

        } catch (Exception e) {
            // Any failure while building the report is only printed, so callers never see an
            // exception.
            e.printStackTrace();
        }

    }


    /**
     * 异常数据上报
     */

    public void setExceptionReport(HashMap<String, String> params) {

        // All four callbacks are empty, so neither success nor failure is acted on and nothing is
        // retried.
        ApiHelper.setExceptionReport(params, new JsonCallBack() {
            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String code, JSONObject jsonObject) {
            }
        });
    }


    /**
     * Returns null for empty input, or when Gson cannot read the text as a String-to-String map; a
     * nested object or array as a value makes it fail. Parse errors are logged, not thrown.
     */
    public static HashMap<String, String> toHashMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.e("toHashMap error = " + e.getMessage());
        }
        return null;
    }
}
