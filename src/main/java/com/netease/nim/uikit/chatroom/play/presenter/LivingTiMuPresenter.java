/*
 * Drives in-class exercises. It lists a chapter's past questions and loads the question in
 * progress. For that question it chains a second request for its countdown before the view
 * receives it. It also submits a student's answer and loads teacher info for the room tabs. All
 * results go to mLivingKeTangLianXiView, which attachView sets and every callback uses without a
 * null check. Status "6101" on the list and in-progress requests logs the user out instead of
 * reporting a failure.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.api.module.LiveRoomTabInfo;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;
import com.netease.nim.uikit.chatroom.play.api.response.LivingTiMuInfoItemResponse;
import com.netease.nim.uikit.chatroom.play.api.response.LivingTiMuListResponse;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.LivingKeTangLianXiView;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 历史题目列表 item 点击查看结果,学生提交数据,直播过程中的一道题目
 */
public class LivingTiMuPresenter extends BasePresenter {
    LivingKeTangLianXiView mLivingKeTangLianXiView;
    String mGoodsId;
    String classId;
    String chapterId;

    public LivingTiMuPresenter(Context context, String goodsId, String classId, String chapterId) {
        super(context);
        this.mGoodsId = goodsId;
        this.classId = classId;
        this.chapterId=chapterId;
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The cast throws ClassCastException for a view that does not implement
        // LivingKeTangLianXiView.
        mLivingKeTangLianXiView = (LivingKeTangLianXiView) view;
    }

    /**
     * 获取课节对应的 历史题目列表
     *
     * @param chapterId 课节ID
     */
    public void getLivingHistoryTiMus(String chapterId) {
        Map<String, String> map = new HashMap<>();
        map.put("chapterId", chapterId);

        ApiHelper.getLivingHistoryTiMus(map, new EntityCallBack<LivingTiMuListResponse>(LivingTiMuListResponse.class) {
            @Override
            public void onSuccess(LivingTiMuListResponse response) {

                if (response.getData() != null) {
                    // Only the inner list of the payload reaches the view; it is not checked for
                    // null here.
                    mLivingKeTangLianXiView.getLivingHistoryTiMusSuccess(response.getData().getList());
                } else {
                    mLivingKeTangLianXiView.getLivingHistoryTiMusFailed("-2","系统异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, LivingTiMuListResponse response) {
                mLivingKeTangLianXiView.getLivingHistoryTiMusFailed("-2","系统异常");
            }

            @Override
            public void onNetworkError() {
                mLivingKeTangLianXiView.getLivingHistoryTiMusFailed("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, LivingTiMuListResponse response) {
                if ("6101".equals(status)) {
                    // Logout replaces the failure callback, so the view gets no result for this
                    // request.
                    SystemHelp.logout(mContext);
                } else {
                    mLivingKeTangLianXiView.getLivingHistoryTiMusFailed("-2",response.getMsg());
                }
            }
        });
    }
    /**
     * 获取真对课节进行中的题目(根据课节id来进行区分)
     * @param chapterId  课节id
     */
    public void getLivingIngTiMu(String chapterId){
        Map<String, String> map = new HashMap<>();
        map.put("chapterId",chapterId);

        ApiHelper.getLivingIngTiMu(map, new EntityCallBack<LivingTiMuInfoItemResponse>(LivingTiMuInfoItemResponse.class) {
            @Override
            public void onSuccess(LivingTiMuInfoItemResponse response) {

                if (response.getData()!=null) {
                    // 先取倒计时,再回调进行中的题目
                    getCountDown(response.getData().getQuestionId(),response.getData());

                }else {
                    // The in-progress result reaches the view only through getCountDown, so this
                    // callback and the failure callbacks below are its only other outcomes.
                    mLivingKeTangLianXiView.getLivingIngTiMuFail("-1","系统异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, LivingTiMuInfoItemResponse response) {
                mLivingKeTangLianXiView.getLivingIngTiMuFail("-1","系统异常");
            }

            @Override
            public void onNetworkError() {
                mLivingKeTangLianXiView.getLivingIngTiMuFail("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, LivingTiMuInfoItemResponse response) {
                if ("6101".equals(status)) {
                    SystemHelp.logout(mContext);
                } else {
                    mLivingKeTangLianXiView.getLivingIngTiMuFail(response.getStatus(),response.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the countdown for a question and sets it on data before calling
     * getLivingIngTiMuSuccess. A failed request is reported through getLivingIngTiMuFail.
     */
    public void getCountDown(String questionId,final LivingTiMiItemBean data){
        Map<String, String> map = new HashMap<>();
        map.put("questionId",questionId);

        ApiHelper.getCountDown(map, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                // If the response or its "data" object is null, nothing is sent to the view,
                // neither success nor failure.
                if (response!=null) {
                    JSONObject jsonObject = response.optJSONObject("data");
                    if (jsonObject!=null) {
                        // optString returns "" when "countDown" is missing, and that empty value
                        // is set on the bean as is.
                        String countDown = jsonObject.optString("countDown");
                        // A countdown of "-2" ends the flow without calling the view, so the
                        // fetched question is dropped silently.
                        if("-2".equals(countDown)){
                            return;
                        }
                        // The caller's bean is changed in place, so the view gets the same object
                        // with its countdown filled in.
                        data.setCountDown(countDown);
                        mLivingKeTangLianXiView.getLivingIngTiMuSuccess(data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                mLivingKeTangLianXiView.getLivingIngTiMuFail("-1","系统异常");
            }

            @Override
            public void onNetworkError() {
                mLivingKeTangLianXiView.getLivingIngTiMuFail("-1","网络错误");
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                // The server status is passed as the failure code with a fixed message; the
                // response body is not read.
                mLivingKeTangLianXiView.getLivingIngTiMuFail(status,"系统异常");
            }
        });
    }

    /**
     * 学生(用户)提交回答
     * @param chapterId  课节id
     * @param questionId 问题id
     * @param answer     回答的内容
     */
    public void submitAnswer(String chapterId, final String questionId, final int answer) {
        Map<String, String> map = new HashMap<>();
        map.put("chapterId", chapterId);
        map.put("questionId", questionId);
        // The int answer becomes its decimal text, e.g. 2 becomes "2".
        map.put("studentAnswer", answer+"");

        ApiHelper.livingStudentAnswer(map, new EntityCallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view learns only of a successful submit with a non-null response; every
                // failure is only logged.
                if (response!=null) {
                    mLivingKeTangLianXiView.submitAnswerSuccess(questionId,answer);
                    LogUtil.d("### submitAnswer response status ="+response.getStatus());
                }
            }

            @Override
            public void onError(Call call, Exception e, BaseResponse response) {
                if (response!=null) {
                    LogUtil.d("### submitAnswer response status ="+response.getStatus());
                }
            }

            @Override
            public void onNetworkError() {
                LogUtil.d("### submitAnswer response onNetworkError =");
            }

            @Override
            public void onOtherStatus(String status, BaseResponse response) {
                if (response!=null) {
                    LogUtil.d("### submitAnswer response status ="+response.getStatus());
                }
            }
        });
    }

    /**
     * Sends only the classroom token to teacherInfoGet. It hands nameStr, urlStr and list back to
     * the view unchanged on every path, with or without a poster url and id.
     */
    public void checkChaperHasTiMus(String chapterId, final List<String> nameStr, final List<String> urlStr, final List<LiveRoomTabInfo.ListBean> list, String classroomToken) {

        Map<String, String> map = new HashMap<>(16);
        map.put("classroomToken", classroomToken);

        ApiHelper.teacherInfoGet(map, classroomToken, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {

                // The try also covers a null response, whose dereference throws and falls into the
                // catch, which passes empty values.
                try {
                JSONObject jsonObject = response.optJSONObject("data");

                // The result code is read from "status" and falls back to "code" when that is
                // empty; only "0" counts as success. For example, {"code":"0","data":{"id":"7"}}
                // has no "status", so "code" yields "0" and id "7" is forwarded.
                String status = response.optString("status");
                if (TextUtils.isEmpty(status)) {
                    status = response.optString("code");
                }
                if("0".equals(status)) {
                    if (jsonObject != null) {
                        LogUtil.d("##### checkChaperHasTiMus =" + jsonObject);
                        // optString gives "" for a missing poster url or id, the same empty values
                        // the failure paths pass.
                        String posterUrl = jsonObject.optString("posterUrl");
                        String id = jsonObject.optString("id");
                        mLivingKeTangLianXiView.checkHasTiMus(posterUrl, id, nameStr, urlStr, list);
                    } else {
                        //当没有数据的时候也需要显示字段
                        mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
                    }

                } else {
                    //当没有数据的时候也需要显示字段
                    mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
                }
                }catch (Exception e){
                    // This path also runs if checkHasTiMus itself throws above, so the view can be
                    // called a second time.
                    mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
                    LogUtil.e("### checkChaperHasTiMus =" + e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject response) {
                //当没有数据的时候也需要显示字段
                mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
            }

            @Override
            public void onNetworkError() {
                //当没有数据的时候也需要显示字段
                mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
            }

            @Override
            public void onOtherStatus(String status, JSONObject response) {
                //当没有数据的时候也需要显示字段
                mLivingKeTangLianXiView.checkHasTiMus("", "", nameStr, urlStr, list);
            }
        });

    }
}
