/*
 * Drives the live-room gift and points features. Each public method builds a string map that
 * always carries the classroom token, calls one ApiHelper endpoint and routes the outcome to the
 * attached LiveGiftiView. attachView must run before any response arrives, because the callbacks
 * that report back use the view field it sets. Some calls chain: getIntegralList always goes on to
 * the sign-in status request, passing the task list or null, so tasks and sign-in state reach the
 * view together. A receive reply with status 50 triggers the complete-task request. Several
 * endpoints stay silent on failure.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.LiveIntegralResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftListResponse;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;
import com.netease.nim.uikit.common.util.string.MD5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveGiftPresenter extends BasePresenter {
    /**
     * Status from the gift-send endpoint that is reported to the view as a points shortage.
     */
    public static final String NOT_ENOUGH = "40";
    LiveGiftiView mLiveGiftiView;
    String mClassroomToken;

    public LiveGiftPresenter(Context context, String mClassroomToken) {
        super(context);
        this.mClassroomToken = mClassroomToken;
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        // The cast fails if the given view does not implement LiveGiftiView.
        mLiveGiftiView = (LiveGiftiView) baseView;
    }


    /**
     * 获取礼物列表
     */
    public void giftList(final long integral) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("classroomToken", mClassroomToken);
        //送礼物列表
        ApiHelper.giftList(map, new EntityCallBack<LiveGiftListResponse>(LiveGiftListResponse.class) {
            @Override
            public void onSuccess(LiveGiftListResponse data) {
                // A response without a data list is reported like an error, with code -2; integral
                // is passed back untouched alongside the list.
                if (data.getData() != null) {
                   mLiveGiftiView.getLiveGiftSuccess(data.getData(), integral);
                }else {
                    mLiveGiftiView.getLiveGiftFailed("-2","系统异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, LiveGiftListResponse response) {
                mLiveGiftiView.getLiveGiftFailed("-2","系统异常");
            }

            @Override
            public void onNetworkError() {
                // Network failures use code -1; request errors and an empty body use -2.
                mLiveGiftiView.getLiveGiftFailed("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, LiveGiftListResponse data) {
                // Status 6101 logs the user out through SystemHelp instead of reporting a failure.
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                } else {
                  // Any other status goes to the view with its own code and the response message.
                  mLiveGiftiView.getLiveGiftFailed(status,data.getMsg());
                }
            }
        });
    }
    /**
     * 获取任务列表
     */
    public void getIntegralList() {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("classroomToken", mClassroomToken);
        //获取任务列表
        ApiHelper.integralLiveLearnTask(map, new EntityCallBack<LiveIntegralResponse>(LiveIntegralResponse.class) {
            @Override
            public void onSuccess(LiveIntegralResponse data) {
                // An empty list is passed on as null, as are all failures, so the sign-in status
                // request always runs.
                if (data.getData() != null&&data.getData().size()>0) {
                    integralSignTaskStatus(data.getData());
                }else {
                    integralSignTaskStatus(null);
                }
            }

            @Override
            public void onError(Call call, Exception e, LiveIntegralResponse response) {
                integralSignTaskStatus(null);
            }

            @Override
            public void onNetworkError() {
                integralSignTaskStatus(null);
            }

            @Override
            public void onOtherStatus(String status,LiveIntegralResponse data) {
                integralSignTaskStatus(null);
            }
        });
    }


    /**
     * 获取每日签到状态
     */
    public void integralSignTaskStatus(final List<LiveIntegralItem> list) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("classroomToken", mClassroomToken);
        //每日签到状态
        ApiHelper.integralSignTaskStatus(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                   // Missing boolean or number fields read as false or 0; if the data object
                   // itself is missing, the exception is caught and printed and the view gets no
                   // callback.
                   JSONObject jsonObject= data.optJSONObject("data");
                   boolean exist=jsonObject.optBoolean("exist");
                   boolean status=jsonObject.optBoolean("status");
                   int integral=jsonObject.optInt("integral");
                    mLiveGiftiView.getLiveIntegralSuccess(list,exist,status,integral);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject data) {
                // Any failure reports the given list with no sign-in, a false status and 0 points.
                mLiveGiftiView.getLiveIntegralSuccess(list,false,false,0);
            }

            @Override
            public void onNetworkError() {
                mLiveGiftiView.getLiveIntegralSuccess(list, false,false,0);
            }

            @Override
            public void onOtherStatus(String status,JSONObject data) {
                mLiveGiftiView.getLiveIntegralSuccess(list,false,false,0);
            }
        });
    }


    /**
     * 发送礼物
     */

    public void giftSend(final String giftId , final String roomId , final String number, String classComtrolToken ,int hitNum,final boolean  isDoubleHit,final boolean isFirst,final String classId) {
        // 请求参数封装
        Map map = new HashMap();
        map.put("giftId",giftId);
        map.put("roomId",roomId);
        map.put("number", number);
        map.put("classId", classId);
        // The caller's classComtrolToken travels as msgId.
        map.put("msgId",classComtrolToken);
        map.put("doubleHitNum", String.valueOf(hitNum));
        // Signs the gift id, room id, number and hit count, joined without separators between #TZ
        // and TZ# markers. For example, giftId g1, roomId r2, number 3 and hitNum 4 give
        // #TZg1r234TZ#, whose MD5 is sent as paramSign. classId, msgId and the token are not part
        // of the signed string.
        String signParams = "#TZ" + giftId + roomId + number +hitNum
                + "TZ#";
        String paramSign = MD5.getStringMD5(signParams);
        map.put("paramSign", paramSign);
        map.put("classroomToken", mClassroomToken);

        ApiHelper.giftSend(map, mClassroomToken,new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                // Echoes the request's own gift id, number and combo flags back to the view; the
                // response body is not read.
                mLiveGiftiView.sendSuccess(giftId,number,isDoubleHit,isFirst);
            }

            @Override
            public void onError(Call call, Exception e, JSONObject data) {
                mLiveGiftiView.getErrorIntegralLack(false);
            }

            @Override
            public void onNetworkError() {
                mLiveGiftiView.getErrorIntegralLack(false);
            }

            @Override
            public void onOtherStatus(String status, JSONObject data) {
                // Only status 40 counts as a points shortage and every other failure passes false;
                // any message in the body is also shown as a toast.
                if (NOT_ENOUGH.equals(status)) {
                    mLiveGiftiView.getErrorIntegralLack(true);
                }else {
                    mLiveGiftiView.getErrorIntegralLack(false);
                }
                if (data != null) {
                    ToastUtils.showShort(data.optString("message"));
                }
            }
        });
    }

    /**
     * 连击结束
     */

    public void doubleHitEnd(final String giftId , final String roomId , final String number, String classComtrolToken ,int hitNum,final String classId) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        // Carries the same fields as giftSend except paramSign; every outcome of this request is
        // ignored.
        map.put("giftId",giftId);
        map.put("roomId",roomId);
        map.put("number", number);
        map.put("msgId",classComtrolToken);
        map.put("classId", classId);
        map.put("doubleHitNum", String.valueOf(hitNum));
        map.put("classroomToken", mClassroomToken);
        ApiHelper.doubleHitEnd(map, mClassroomToken,new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {

            }

            @Override
            public void onError(Call call, Exception e, JSONObject data) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String status, JSONObject data) {

            }
        });
    }



    /**
     * 获取当前积分
     */
    public void giftIntegral(final boolean mClick) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("classroomToken", mClassroomToken);
        ApiHelper.giftIntegral(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // The points value is the data field read as a long, 0 when absent, and mClick
                    // is handed through unchanged. A null body and every non-success outcome send
                    // nothing to the view.
                    long  integral=data.optLong("data");
                    mLiveGiftiView.getIntegral(integral,mClick);
                }
            }
            @Override
            public void onOtherStatus(String status,JSONObject data) {
            }
            @Override
            public void onError(Call call, Exception e, JSONObject data) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }


    /**
     * 每日签到
     */
    public void integralEveryDaySign() {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("classroomToken", mClassroomToken);
        //每日签到
        ApiHelper.integralEveryDaySign(map, mClassroomToken,new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                // Only success reaches the view; other statuses just toast the server message, and
                // errors are silent.
                mLiveGiftiView.everyDaySignSuccess();
            }
            @Override
            public void onOtherStatus(String status,JSONObject data) {
                if (data != null) {
                    ToastUtils.showShort(data.optString("message"));
                }
            }
            @Override
            public void onError(Call call, Exception e, JSONObject data) {
            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    /**
     * 完成直播学习任务
     */
    public void integralCompleteLiveLearnTask(final LiveIntegralItem item,final String liveId) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        // liveId is sent as chatroomId; taskId and stageId come from the item.
        map.put("chatroomId", liveId);
        map.put("taskId", item.getTaskId());
        map.put("stageId", item.getStageId());
        map.put("classroomToken", mClassroomToken);
        //完成直播学习任务
        ApiHelper.integralCompleteLiveLearnTask(map, mClassroomToken,new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                    // Only success notifies the view; other statuses toast the server message, and
                    // errors are silent.
                    mLiveGiftiView.integralCompleteSuccess();
            }
            @Override
            public void onOtherStatus(String status,JSONObject data) {
                if (data != null) {
                    ToastUtils.showShort(data.optString("message"));
                }
            }
            @Override
            public void onError(Call call, Exception e, JSONObject data) {
             }
            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * 领取积分
     */
    public void integralReceiveLiveLearnTask(final LiveIntegralItem data,final String liveId) {
        // 请求参数封装
        Map<String, String> map = new HashMap<>();
        map.put("chatroomId", liveId);
        map.put("taskId", data.getTaskId());
        map.put("stageId", data.getStageId());
        map.put("classroomToken", mClassroomToken);
        //领取积分
        ApiHelper.integralReceiveLiveLearnTask(map, mClassroomToken,new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Passes back the item that was sent, not anything read from the response.
                mLiveGiftiView.integralReceiveSuccess(data);
            }
            @Override
            public void onOtherStatus(String status,JSONObject jsonObject) {
                if (jsonObject != null) {
                    ToastUtils.showShort(jsonObject.optString("message"));
                    // Status 50 leads to a complete-task request for the same item and live id.
                    // Status 52 is reported as a successful receipt. Both branches run only when
                    // the body is non-null, after the toast.
                    if ("50".equals(status)){
                        integralCompleteLiveLearnTask(data, liveId);
                    }else if ("52".equals(status)){
                        mLiveGiftiView.integralReceiveSuccess(data);
                    }
                }
            }
            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
            }
            @Override
            public void onNetworkError() {

            }
        });
    }
}
