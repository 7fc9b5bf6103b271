/*
 * Loads the list of feedback types and submits three kinds of report: a problem report, a video
 * report and a user report. Each request carries the classroom token fixed at construction, while
 * the caller's login token travels as a separate ApiHelper argument. attachView must run first
 * because the callbacks use the FeedbackTypeView it stores. Each submission toasts on success and
 * on every failure kind, and only success reaches the view through getSubmintSuccess.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.module.domain.LiveFeedbackResponse;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.FeedbackTypeView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class FeedbackPresenter extends BasePresenter {

    /**
     * Given once in the constructor and added as classroomToken to all four requests this
     * presenter sends.
     */
    String mClassroomToken;

    public FeedbackPresenter(Context context, String classroomToken) {
        super(context);
        this.mClassroomToken = classroomToken;
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        // The field is declared below; until this cast assigns it, any callback that fires would
        // hit a null view.
        mFeedbackTypeView = (FeedbackTypeView) baseView;
    }

    /**
     * Receives the type list and the submit-success signal.
     */
    FeedbackTypeView mFeedbackTypeView;

    /**
     * 反馈类型列表
     */
    public void problemTypes(String token) {
        // Only the classroom token goes into the params; the login token is passed to ApiHelper as
        // its own argument.
        Map<String, String> params = new HashMap<>(16);
        params.put("classroomToken", mClassroomToken);
        // EntityCallBack is given the response class so it can hand onSuccess a parsed
        // LiveFeedbackResponse.
        ApiHelper.problemTypes(params, token, new EntityCallBack<LiveFeedbackResponse>(LiveFeedbackResponse.class) {
            @Override
            public void onSuccess(LiveFeedbackResponse liveFeedbackResponse) {
                // The data list is passed through unchanged, with no null or empty check here.
                mFeedbackTypeView.getSuccess(liveFeedbackResponse.getData());
            }

            // This handler, the network handler and the other-status handler are all empty, so on
            // any failure the view receives no call at all.
            @Override
            public void onError(Call call, Exception e, LiveFeedbackResponse liveFeedbackResponse) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(String code, LiveFeedbackResponse liveFeedbackResponse) {

            }
        });
    }

    /**
     * 问题反馈提交
     */
    public void problemSubmit(String token,
                              List<String> images,
                              String phone,
                              String problemDesc,
                              int problemType,
                              String deviceInfo) {
        // Values are typed Object because images is a List and problemType an int, mixed with
        // String fields.
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        params.put("phone", phone);
        params.put("problemDesc", problemDesc);
        params.put("problemType", problemType);
        // The roomId key carries the deviceInfo argument.
        params.put("roomId", deviceInfo);
        params.put("classroomToken", mClassroomToken);

        ApiHelper.problemSubmit(params, token, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                ToastUtils.showShort("提交成功!");
                // The view is told of success only after the toast is shown.
                mFeedbackTypeView.getSubmintSuccess();
            }

            @Override
            public void onError(Call call, Exception e, JSONObject jsonObject) {
                // Failure paths only toast; the view gets no callback, so it cannot tell a failed
                // submit from one still pending.
                ToastUtils.showShort(R.string.error_system);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showShort(R.string.error_network);
            }

            @Override
            public void onOtherStatus(String code, JSONObject jsonObject) {
                // A server message is shown only when it is non-empty; otherwise this status
                // produces no visible feedback.
                try {
                    String message = jsonObject.optString("message");
                    if (!StringUtil.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 视频举报提交接口
     */
    public void problemReportSubmit(String token,
                                    List<String> images,
                                    String phone,
                                    String accusationDesc,
                                    int accusationType,
                                    String deviceInfo,
                                    String roomId,
                                    String msgComId) {
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        params.put("phone", phone);
        params.put("accusationDesc", accusationDesc);
        params.put("accusationType", accusationType);
        // Parameters map across names: roomId is filled from deviceInfo, courseId from roomId, and
        // classId from msgComId.
        params.put("roomId", deviceInfo);
        params.put("courseId", roomId);
        params.put("classId", msgComId);
        params.put("classroomToken", mClassroomToken);

        // Its callbacks handle results the same way as problemSubmit: a success toast plus
        // getSubmintSuccess, toasts for errors, and the server message for other statuses.
        ApiHelper.problemReportSubmit(params, token, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                ToastUtils.showShort("提交成功!");
                mFeedbackTypeView.getSubmintSuccess();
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
            public void onOtherStatus(String code, JSONObject jsonObject) {
                try {
                    String message = jsonObject.optString("message");
                    if (!StringUtil.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 用户举报提交接口
     */
    public void problemUserReportSubmit(String token,
                                        List<String> images,
                                        String phone,
                                        String accusationDesc,
                                        int accusationType,
                                        String deviceInfo,
                                        String goodsId,
                                        String classId,
                                        String accusationUid) {

        // The user report adds accusationUid and goodsId to the fields the video report sends, and
        // it sends no courseId.
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        params.put("phone", phone);
        params.put("accusationDesc", accusationDesc);
        params.put("accusationType", accusationType);
        params.put("accusationUid", accusationUid);
        // As in the other submissions, roomId is filled from deviceInfo.
        params.put("roomId", deviceInfo);
        params.put("goodsId", goodsId);
        params.put("classId", classId);
        params.put("classroomToken", mClassroomToken);

        // Result handling is identical to the two submissions above.
        ApiHelper.problemUserReportSubmit(params, token, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                ToastUtils.showShort("提交成功!");
                mFeedbackTypeView.getSubmintSuccess();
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
            public void onOtherStatus(String code, JSONObject jsonObject) {
                try {
                    String message = jsonObject.optString("message");
                    if (!StringUtil.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
