/*
 * Opens a live class room by chaining network steps: an auth call, then an RTC-permission query,
 * then an organization query, then a push-status query, then a course-info query, and finally a
 * room-info query. When the room info arrives, everything gathered is copied onto it and the chat
 * room activity is started. Each step is started from the callback of the one before, so the steps
 * run one after another and all of them write to shared fields on this object. Only an auth
 * failure or auth error stops the chain. Failures in the later steps fall back to defaults and
 * still move on to the next step.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.CourseBean;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiBase;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.LivePushTeacherImInfoResponse;
import com.netease.nim.uikit.chatroom.play.presenter.LiveAuthPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.LiveRoomInfoPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.StreamPushStatusPresenter;
import com.netease.nim.uikit.chatroom.play.view.LiveAuthView;
import com.netease.nim.uikit.chatroom.play.view.LiveRoomInfoView;
import com.netease.nim.uikit.chatroom.play.view.PushStatuslView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ToLivingUtils {
    /**
     * Created in the constructor, but the two-argument toLivingRoom sets it to null, so every
     * dismissal path checks for null first.
     */
    protected ProgressDialog progressDialog;
    private Context mContext;
    private LiveAuthPresenter mLiveAuthPresenter;
    private String mPermission;
    private String mLiveRoomId;
    private int mProvider = 0;
    private String mClassroomToken;
    private String mLiveRoomToken;
    private String mChapterId;
    private LiveRoomInfoPresenter mLiveRoomInfoPresenter;
    private String mClassId;
    private StreamPushStatusPresenter mStreamPushStatusPresenter;
    private LiveRoomInfo mLiveRoomInfo;
    private boolean isEnableRtc = false;
    private boolean isPush = false;
    private String goodsId;
    private String courseType;
    private boolean isVip;
    private CourseBean mCourseBean;
    private String organId;

    /**
     * The anonymous view fields below are instance initializers, so they are already built by the
     * time this body attaches them to their presenters.
     */
    public ToLivingUtils(Context context) {
        // Empty strings rather than null, so a room opened before any auth result still receives
        // non-null token, chapter and organ values.
        isVip = false;
        mChapterId = "";
        mLiveRoomToken = "";
        mClassroomToken = "";
        organId = "";
        mContext = context;
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);
        mStreamPushStatusPresenter = new StreamPushStatusPresenter(mContext);
        mStreamPushStatusPresenter.attachView(pushStatuslView);
        mLiveAuthPresenter = new LiveAuthPresenter(mContext);
        mLiveAuthPresenter.attachView(mLiveAuthView);
        mLiveRoomInfoPresenter = new LiveRoomInfoPresenter(mContext);
        mLiveRoomInfoPresenter.attachView(mLiveRoomInfoView);
    }


    /**
     * type "" 为 直播
     * type "2" 为 vip
     */
    public void toLivingRoom(String goodsId, String classId, String type) {
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        // A second call within 800 ms of the last one is ignored, so double taps cannot start two
        // chains.
        if (UIUtils.isFastClick(800)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("正在加载...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
        this.goodsId = goodsId;
        mClassId = classId;
        // For example, a null or empty type gives courseType "1" and isVip false, while "2" gives
        // courseType "2" and isVip true.
        courseType = TextUtils.isEmpty(type) ? "1" : type;
        //是否是VIP
        isVip = "2".equals(type);
        mLiveAuthPresenter.liveAuth(goodsId, mClassId);

    }


    /**
     * Same entry without a type and without a loading dialog; courseType is kept from an earlier
     * call on this object, or becomes "1" if there was none.
     */
    public void toLivingRoom(String goodsId, String classId) {
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        if (UIUtils.isFastClick(800)) {
            return;
        }
        progressDialog = null;
        this.goodsId = goodsId;
        mClassId = classId;
        courseType = TextUtils.isEmpty(courseType) ? "1" : courseType;
        //是否是VIP
        isVip = "2".equals(courseType);
        mLiveAuthPresenter.liveAuth(goodsId, mClassId);
    }


    /**
     * Builds the course request from the tokens and ids saved by the auth step. Every outcome,
     * success or not, ends by requesting room info, so the chain always reaches mLiveRoomInfoView.
     */
    public void liveCourseInfo() {
        Map<String, String> map = new HashMap<>(16);
        map.put("classroomToken", mClassroomToken);
        map.put("goodsId", goodsId);
        map.put("classId", mClassId);
        ApiHelper.liveCourseInfo(map, new JsonCallBack() {
            @Override
            public void onNetworkError() {
                mLiveRoomInfoPresenter.getLiveRoomInfo(mClassroomToken);
            }

            @Override
            public void onError(Call call, Exception e, JSONObject code) {
                mLiveRoomInfoPresenter.getLiveRoomInfo(mClassroomToken);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    // Stored for startChatRoom. It stays null, or holds a value from an earlier
                    // run, when the response has no data object.
                    mCourseBean = new Gson().fromJson(data.toString(), CourseBean.class);
                    mCourseBean.setClassId(mClassId);
                    //courseType   1;正常课 2;vip课
                    courseType = TextUtils.isEmpty(mCourseBean.getCourseType()) ? "1" : mCourseBean.getCourseType();
                    // A missing course type gives courseType "1" and isVip false here, which
                    // matches the rule on the line above.
                    isVip = "2".equals(mCourseBean.getCourseType());
                }
                mLiveRoomInfoPresenter.getLiveRoomInfo(mClassroomToken);
            }

            @Override
            public void onOtherStatus(String code, JSONObject jsonObject) {
                mLiveRoomInfoPresenter.getLiveRoomInfo(mClassroomToken);
            }
        });
    }


    /**
     * Asks whether RTC is allowed for the classroom token. Any network error, or any code other
     * than "0", leaves the flag false, and orgInfo is called on every path.
     */
    private void isEnableRtc() {
        Map<String, String> params = new HashMap<>(16);
        params.put("classroomToken", mClassroomToken);
        OkHttpUtils.get()
                .url(Constant.isAllowRtc)
                .params(params)
                .headers(ApiBase.getNormalHeader("student-classroom"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        isEnableRtc = false;
                        orgInfo();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            JSONObject o = jsonObject.optJSONObject("data");
                            if ("0".equals(code) && o != null) {
                                isEnableRtc = o.optBoolean("allowRtc");
                            } else {
                                isEnableRtc = false;
                            }
                        } catch (Exception e) {
                            // If parsing fails, the flag keeps its earlier value, which is false
                            // unless an earlier run set it.
                            LogUtil.e("### getUserType =" + e.getMessage());
                        }
                        orgInfo();
                    }
                });
    }


    /**
     * Fills organId only when the code is "0" and data is present; otherwise the earlier value
     * stays, which starts as "". Push status is requested on every path.
     */
    private void orgInfo() {
        Map<String, String> params = new HashMap<>(16);
        params.put("classroomToken", mClassroomToken);
        OkHttpUtils.get()
                .url(Constant.orgInfo)
                .headers(ApiBase.getNormalHeader("student-classroom"))
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mStreamPushStatusPresenter.getPushStatus(mLiveRoomToken);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            JSONObject o = jsonObject.optJSONObject("data");
                            if ("0".equals(code) && o != null) {
                                organId = o.optString("organId");
                            }
                        } catch (Exception e) {
                            LogUtil.e("### getUserType =" + e.getMessage());
                        }
                        mStreamPushStatusPresenter.getPushStatus(mLiveRoomToken);
                    }
                });
    }


    /**
     * 当授权成功后的回调
     * 查看直播间信息以及加入聊天室的逻辑在这里
     */
    LiveAuthView mLiveAuthView = new LiveAuthView() {
        @Override
        public void liveAuthSuccess(String liveRoomId, String permission, int provider, String liveRoomToken, String classroomToken, String chapterId) {
            mPermission = permission;
            mLiveRoomToken = liveRoomToken;
            mClassroomToken = classroomToken;
            mProvider = provider;
            mLiveRoomId = liveRoomId;
            mChapterId = chapterId;
            //获取直播间信息
            isEnableRtc();
        }

        @Override
        public void liveAuthFailed(String msg) {
            // Failure and error both end the chain here, since neither one starts a further
            // request.
            ToastUtils.showShort(msg);
            if (progressDialog != null) {
                dialogDismiss();
            }
        }

        @Override
        public void liveAuthError() {
            if (progressDialog != null) {
                dialogDismiss();
            }
        }
    };


    PushStatuslView pushStatuslView = new PushStatuslView() {
        @Override
        public void outPushStatusSuccess(boolean isPush, String errmsg) {
            ToLivingUtils.this.isPush = isPush;
            liveCourseInfo();
        }

        @Override
        public void outPushStatusFail(String errmsg) {
            // A failed push-status check counts as not pushing, and the chain still goes on to the
            // course info.
            isPush = false;
            liveCourseInfo();
        }
    };

    LiveRoomInfoView mLiveRoomInfoView = new LiveRoomInfoView() {

        @Override
        public void LiveRoomInfoSuccess(LiveRoomInfo liveRoomInfo) {
            dialogDismiss();
            mLiveRoomInfo = liveRoomInfo;

            // Writing "" when there are no managers replaces teacher data kept from an earlier
            // room.
            if (mLiveRoomInfo.getManagers() != null && mLiveRoomInfo.getManagers().size() > 0) {
                SPUtils.saveString("teacherInfo", new Gson().toJson(mLiveRoomInfo.getManagers()));
            } else {
                SPUtils.saveString("teacherInfo", "");
            }
            mLiveRoomInfo.setRoomid(mLiveRoomId);
            mLiveRoomInfo.setClassId(mClassId);
            mLiveRoomInfo.setGoodsId(goodsId);
            mLiveRoomInfo.setOrganId(organId);
            mLiveRoomInfo.setChapterId(mChapterId);
            mLiveRoomInfo.setLiveRoomToken(mLiveRoomToken);
            mLiveRoomInfo.setClassroomToken(mClassroomToken);
            mLiveRoomInfo.setProvider(mProvider);
            mLiveRoomInfo.setCourseType(courseType);
            mLiveRoomInfo.setPermission(mPermission);
            // The RTC and push flags are the values from the two earlier queries, or their
            // fallbacks.
            mLiveRoomInfo.setEnableRtc(isEnableRtc);
            mLiveRoomInfo.setPush(isPush);
            startChatRoom(mLiveRoomInfo, mContext);
        }

        @Override
        public void GetPushTeacherImInfoSuccess(LivePushTeacherImInfoResponse.DataBean data) {
            dialogDismiss();
        }
    };

    /**
     * Exceptions from dismiss are swallowed, so closing the dialog cannot stop the room from
     * opening.
     */
    private void dialogDismiss() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    private void startChatRoom(LiveRoomInfo info, Context context) {
        // Passes isVip and mCourseBean separately from the room info; both may come from the
        // course-info response rather than from the original call.
        ChatRoomNewActivity.start(context, info, isVip, mCourseBean);
    }
}
