/*
 * Plays a live class through the TzLiveSdkEngine singleton and runs the student side of the mic
 * link with the teacher. parseData stores the room and derives provider and curPlayType. If the
 * fragment is already added, it starts playback right away; otherwise it sets mNeedPlayOnCreate so
 * that onActivityCreated starts it. initToPlaying creates the presenters, reports room entry and
 * schedules two not-live checks, and startLive asks for RECORD_AUDIO before joinRoom. Engine
 * callbacks, sticky EventBus MessageEvents and presenter callbacks move the link state kept in
 * isSendHand (request pending) and isHand (linked), which setMaiStatusUI mirrors on screen. The
 * host must be ChatRoomNewActivity, and setmMaiLayout and setTopLayout must supply the button and
 * toolbar views before they are used.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.BackService;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.LiveCommandInfoHelper;
import com.netease.nim.uikit.chatroom.LiveErrorUpload;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiBase;
import com.netease.nim.uikit.chatroom.play.api.AppConfig;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.play.presenter.AcceptInvitePresenter;
import com.netease.nim.uikit.chatroom.play.presenter.InChannelPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.InToLiveRoomPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.OutChannelPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.RaiseHandPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.RejectInvitePresenter;
import com.netease.nim.uikit.chatroom.play.view.AcceptInviteView;
import com.netease.nim.uikit.chatroom.play.view.InChannelView;
import com.netease.nim.uikit.chatroom.play.view.OutChannelView;
import com.netease.nim.uikit.chatroom.play.view.RaiseHandView;
import com.netease.nim.uikit.chatroom.play.view.RejectInviteView;
import com.netease.nim.uikit.chatroom.widget.CircularProgressView;
import com.netease.nim.uikit.chatroom.widget.CountDownTimerView;
import com.netease.nim.uikit.chatroom.widget.CountDownTimerViewForLiving;
import com.netease.nim.uikit.chatroom.widget.LiveSetDialog;
import com.netease.nim.uikit.chatroom.widget.WaitMaiView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nim.uikit.util.PolyvScreenUtils;
import com.netease.nim.uikit.util.SpUtil;
import com.netease.nim.uikit.util.Utils;
import com.torteren.tzlive.common.TzLiveBitType;
import com.torteren.tzlive.common.TzLiveProviderType;
import com.torteren.tzlive.live.TzEngineEventListener;
import com.torteren.tzlive.live.TzLiveSdkEngine;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天室开始fragment
 */
public class ChatRoomPlayerNewFragment extends Fragment implements View.OnClickListener, CircularProgressView.FinishCallBack, CountDownTimerView.FinishCallBack {
    
    private final String TAG = "ChatRoomPlayerNewFragment";
    
    /**
     * 正在直播的布局
     */
    // 信号容器，加载各种信号源图片和加载缓存提示
    private FrameLayout plroot;
    
    // 定时消除UI
    private final int hideController = 1;
    
    /**
     * 是否有课
     */
    private boolean isLive = false;
    
    /**
     * 房间数据
     */
    private String mRoomId;
    private String goodsId;
    private String classId;
    private String mChapterId;
    
    /**
     * Set by parseData when it runs before the fragment is added; onActivityCreated then starts
     * playback and clears the flag.
     */
    public boolean mNeedPlayOnCreate = false;
    
    /**
     * 允许连麦设置
     */
    private boolean isAllowRaise = false;
    private boolean mShowBitSet;
    
    //手牌标志
    boolean isSendHand = false;
    //是否是已经连麦的
    boolean isHand = false;
    //不同的播放类型
    public int curPlayType = 0;
    //是否已经播放了rtc
    public boolean isPlayRtc = false;
    //是否推在rtc
    private boolean isEnableRtc = false;
    /**
     * Room provider code. parseData turns any value above 4 into 1 with RTC off. In startAgain,
     * provider 2 forces play type 2 and blocks linking.
     */
    private int provider = 0;
    private ImageView ivPlayerBg;
    private ImageView errorImg;
    private TextView tvHint;
    private TextView tvLoading;
    private RelativeLayout mHintLayout;
    private FrameLayout mTopToolBarLayout;
    /**
     * Messages from the room's teach-quality list plus SUPERVISEPEOPLE events; onMessageEvent
     * skips a message already in the list, compared with equals.
     */
    private List<String> teachQualityInfoList;
    
    private FrameLayout flLiveContent;
    /**
     * Room info set by parseData; nearly every method below dereferences it, so parseData must run
     * before them.
     */
    private LiveRoomInfo interRoom;
    
    /**
     * Obtained in onActivityCreated as a singleton; exitRoom sets it to null, and only the
     * null-checked call sites tolerate that.
     */
    private TzLiveSdkEngine tzLiveSdkEngine;
    /**
     * Intent of the running BackService, kept so kaoQinMqttReport and onDestroy can stop that same
     * service.
     */
    private Intent mIntent;
    
    /**
     * Settings dialog, kept so initSetShow can show the same instance again while a link is
     * pending or active.
     */
    private LiveSetDialog mLiveSetDialog;
    
    /**
     * Created together in initPresenter; every presenter except this one is attached to one of the
     * callback views declared below.
     */
    private InToLiveRoomPresenter mInToLiveRoomPresenter;
    private RaiseHandPresenter mRaiseHandPresenter;
    private AcceptInvitePresenter mAcceptInvitePresenter;
    private RejectInvitePresenter mRejectInvitePresenter;
    private InChannelPresenter mInChannelPresenter;
    private OutChannelPresenter mOutChannelPresenter;
    
    /**
     * 连麦布局按钮
     */
    private WaitMaiView mWaitMaiView;
    
    private LottieAnimationView maiAnimationView;
    
    /**
     * 对话框
     */
    private TextView mRejectBt;
    private AVLoadingIndicatorView maiDialogAni;
    private ImageView teachetIcon;
    private TextView teachetName;
    private CountDownTimerViewForLiving mMaiTimer;
    /**
     * Teacher invite dialog, built lazily on the first invite and reused after that; liveOut
     * dismisses it only if it exists.
     */
    private Dialog alertDialog;
    /**
     * Set only by startAgain's provider 2 fallback; onClickHandup then refuses every raise-hand
     * attempt.
     */
    private boolean mIsCannotLink;
    /**
     * Read by initSetShow; any value other than 1 is passed to the settings dialog's
     * setMaiStatusUI.
     */
    private int mLinkType;
    private ChatRoomNewActivity mActivity;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is any other activity, and later code relies on that
        // activity's own methods.
        mActivity = (ChatRoomNewActivity) context;
    }
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    /**
     * 关闭rtc后重新进入直播
     */
    private void startAgain() {
        // On Android M and later, missing mic permission shows the "teacher not entered / not
        // started" overlay (message 51) and skips the retry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                handler.sendEmptyMessage(51);
                return;
            }
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Leaves and destroys the current session, then rejoins with RTC off so a room that showed
        // no frame over RTC retries on the non-RTC path.
        tzLiveSdkEngine.leaveTzChannel();
        tzLiveSdkEngine.destroy();
        isEnableRtc = false;
        if (tzLiveSdkEngine != null) {
            tzLiveSdkEngine.setEnableRtc(false);
        }
        // With RTC now false, computPlayType gives type 2 for providers 1, 3 and 4, and 0 for any
        // other value. Provider 2 is set to 2 directly and also marks linking as unavailable.
        if (provider == 2) {
            curPlayType = 2;
            mIsCannotLink = true;
        } else {
            computPlayType(isEnableRtc, provider);
        }
        flLiveContent.setVisibility(View.VISIBLE);
        String liveRoomToken = interRoom.getLiveRoomToken();
        tzLiveSdkEngine.joinTzChannel(flLiveContent, mRoomId, SpUtil.getInstance().getUserId(),
                liveRoomToken);
    }
    
    /**
     * 直播引擎事件监听
     */
    TzEngineEventListener tzEngineEventListener = new TzEngineEventListener() {
        @Override
        public void onJoinNetResult(long code, String msg, TzLiveProviderType type) {
            super.onJoinNetResult(code, msg, type);
            // Maps join results to LiveErrorUpload reports. Code 10001 carrying the "course not
            // live yet" message is not reported, and codes other than these three report nothing.
            switch ((int) code) {
                case 10001:
                    if ("课程未开始直播".equals(msg)) return;
                    LiveErrorUpload.getInstance().roomInfoError(0, interRoom, getContext());
                    break;
                case 10003:
                    LiveErrorUpload.getInstance().roomUrlError(0, interRoom, getContext());
                    break;
                case 10004:
                    LiveErrorUpload.getInstance().roomSignError(0, interRoom, getContext());
                    break;
            }
        }
        
        @Override
        public void onSwitchBitInfo(TzLiveBitType type) {
            // Forwards the bitrate the engine switched to, so the activity can show the current
            // quality.
            mActivity.setBitInfo(type);
        }
        
        @Override
        public void onOccurError(int code, TzLiveProviderType type) {
            // Only these five provider types are reported. Codes -2301 and -10000 go to
            // roomNetError, and every other code goes to joinRoomParamsError with its raw value.
            switch (type) {
                case TzLiveTRtc:
                case TzLiveAliRtc:
                case TzLiveAgoraRtc:
                case TzLiveRtmp:
                case TzLiveDash:
                    switch (code) {
                        case -2301:
                        case -10000:
                            LiveErrorUpload.getInstance().roomNetError(0, interRoom, getContext());
                            break;
                        default:
                            LiveErrorUpload.getInstance().joinRoomParamsError(code, interRoom, getContext());
                            break;
                    }
                    break;
            }
        }
        
        @Override
        public void onFirstPacketSent(String showType, TzLiveProviderType type) {
            // The first outgoing packet means the student's audio is flowing. The server is told
            // through inChannel, the UI switches to linked via runOnUiThread because
            // setMaiStatusUI touches views, and both link flags are set.
            inChannel();
            getActivity().runOnUiThread(() -> setMaiStatusUI(3));
            isSendHand = true;
            isHand = true;
        }
        
        @Override
        public void onFirstFramereceived(String showType, TzLiveProviderType type) {
            // The first received frame marks the room as live. Message 52 clears the loading and
            // error overlays, and later notLivingRunnable checks return at once.
            isLive = true;
            handler.sendEmptyMessage(52);
        }
    };
    
    /**
     * 重置连麦状态
     *
     * @param linkStatus 链麦状态：1 未连麦，2 等待老师同意，3 已连麦
     */
    private void setMaiStatusUI(int linkStatus) {
        //未连麦
        switch (linkStatus) {
            // Case 1 is idle: the progress is cancelled, the wait button shows and the activity's
            // hand state becomes false.
            case 1:
                mWaitMaiView.cancleProgress();
                mWaitMaiView.setVisibility(View.VISIBLE);
                maiAnimationView.setVisibility(View.GONE);
                mActivity.setHandState(false);
                break;
            // Case 2 is waiting: the wait button runs a 30 * 1000 = 30000 ms progress. Its finish
            // callback is this fragment (see setmMaiLayout), which ends in onFinished.
            case 2:
                mWaitMaiView.setVisibility(View.VISIBLE);
                mWaitMaiView.onClick(30 * 1000);
                maiAnimationView.setVisibility(View.GONE);
                mActivity.setHandState(true);
                break;
            // Case 3 is linked: the looping animation replaces the wait button. Any other status
            // value changes nothing.
            case 3:
                maiAnimationView.setVisibility(View.VISIBLE);
                mWaitMaiView.cancleProgress();
                mWaitMaiView.setVisibility(View.GONE);
                mActivity.setHandState(true);
                break;
        }
    }
    
    /**
     * 点击事件点击
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches call onClickHandup, which itself chooses between raising and cancelling
        // from isSendHand.
        if (id == R.id.mai_wait_connect) {
            if (mWaitMaiView.isProgressIng) {
                onClickHandup();
            } else {
                onClickHandup();
            }
        } else if (id == R.id.mai_connecting) {
            // Tapping the linking animation hangs up, passing userCancel true.
            outChannel(true);
        } else if (id == R.id.tv_no) { // 拒绝连麦
            // Whether the reject request succeeds or fails, mRejectInviteView answers with
            // outChannel(false). The dialog's countdown is stopped so its onFinish does not reject
            // a second time.
            rejectInvite();
            alertDialog.dismiss();
            maiDialogAni.hide();
            //取消计时器
            if (mMaiTimer != null) mMaiTimer.cancel();
        } else if (id == R.id.tv_yes) {
            // The flag is set before the accept request, so a later END_HAND or MIX_STREAM treats
            // the student as pending.
            isSendHand = true;
            acceptInvite();
            alertDialog.dismiss();
            maiDialogAni.hide();
            if (mMaiTimer != null) mMaiTimer.cancel();
        }
    }
    
    /**
     * 获取底部按钮view
     *
     * @param mMaiLayout
     */
    public void setmMaiLayout(FrameLayout mMaiLayout) {
        // Binds the bottom link controls. setMaiStatusUI and onClick dereference these views, so
        // this must be called before them. The animation loads from assets and loops forever,
        // reversing each cycle.
        mWaitMaiView = mMaiLayout.findViewById(R.id.mai_wait_connect);
        maiAnimationView = (LottieAnimationView) mMaiLayout.findViewById(R.id.mai_connecting);
        mWaitMaiView.setCallBack(this);
        mWaitMaiView.setOnClickListener(this);
        maiAnimationView.setOnClickListener(this);
        maiAnimationView.setImageAssetsFolder("images");
        maiAnimationView.setAnimation("lianmeizhong.json");
        maiAnimationView.setRepeatMode(LottieDrawable.REVERSE);
        maiAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        maiAnimationView.playAnimation();
    }
    
    public void setTopLayout(FrameLayout mMaiLayout) {
        // This toolbar is what showOrHide toggles and what handler message 1 hides.
        this.mTopToolBarLayout = mMaiLayout;
    }
    
    // 拒绝连麦回调
    RejectInviteView mRejectInviteView = new RejectInviteView() {
        @Override
        public void rejectInviteSuccess() {
            // Success and failure of a reject are handled the same way: the student leaves the
            // channel without the user-cancel flag.
            outChannel(false);
        }
        
        @Override
        public void rejectInviteFailed() {
            outChannel(false);
        }
    };
    
    //取消连麦
    OutChannelView mOutChannelView = new OutChannelView() {
        @Override
        public void outChannelFailed() {
            try {
                // Even when the leave request fails, the local state returns to idle so the button
                // does not stay in the waiting or linked look.
                isSendHand = false;
                setMaiStatusUI(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.activity_chatroom_player_fragment, container, false);
    }
    
    /**
     * 事件传送
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        // The subscriber is sticky, and EventBus keeps sticky events per class, so at registration
        // only the latest MessageEvent of any type is replayed. QUERY_HAND starts the 30-second
        // waiting UI and marks the request pending.
        if (event.type == EventConstant.QUERY_HAND) {
            setMaiStatusUI(2);
            isSendHand = true;
        } else if (event.type == EventConstant.ALLOW_HAND) {
            String info = event.message;
            // The teacher's approval only starts the link when this student actually has a pending
            // request.
            if (isSendHand) studentHand();
            
        } else if (event.type == EventConstant.END_HAND) {
            LogUtil.d(TAG, "### onMessageEvent  END_HAND ");
            // A linked student ends the interaction. A pending one gets a toast and returns to
            // idle.
            if (isHand) endHand();
            else if (isSendHand) {
                ToastUtils.showShort(getString(R.string.delete));
                setMaiStatusUI(1);
                isSendHand = false;
            }
        } else if (event.type == EventConstant.CHANGE_ROLE) {
            LogUtil.d(TAG, "### onlyEndHand CHANGE_ROLE");
            // Only for play type 0. For that type endHand makes no engine call and only clears
            // isHand.
            if (curPlayType == 0) endHand();
        } else if (event.type == EventConstant.STARTLIAN_HAND) {
            ToastUtils.showShort(getString(R.string.connecting_can_cancel));
            setMaiStatusUI(3);
        } else if (event.type == EventConstant.TEATOSTU) {
            // The teacher's invite is shown only while a frame has been received. The payload is
            // split on "&" in showNormalDialog.
            if (!TextUtils.isEmpty(event.message) && isLive) {
                showNormalDialog(event.message);
            }
        } else if (event.type == EventConstant.MIX_STREAM) {
            // A mix-stream failure unwinds everything: end any link, leave the channel, reset the
            // UI and the pending flag.
            ToastUtils.showShort(getString(R.string.raise_failed));
            if (isHand) endHand();
            outChannel(false);
            setMaiStatusUI(1);
            isSendHand = false;
        } else if (event.type == EventConstant.KICK_OUT) {
            liveOut();
        } else if (event.type == EventConstant.END_CLASS) {
            // Ignored unless the class was live. Shows the ended overlay (message 64) and leaves
            // and destroys the engine session, so a later START_CLASS has to join again.
            if (!isLive) return;
            liveOut();
            handler.sendEmptyMessage(64);
            isLive = false;
            tzLiveSdkEngine.leaveTzChannel();
            tzLiveSdkEngine.destroy();
        } else if (event.type == EventConstant.START_CLASS) {
            // Rejoins 2000 ms after a start-class event.
            handler.postDelayed(() -> reStartClass(), 2000);
        } else if (event.type == EventConstant.SUPERVISEPEOPLE) {
            // Adds the supervisor message once; an equal message already in the list returns
            // early.
            if (teachQualityInfoList != null) {
                for (String cacheInfo : teachQualityInfoList) {
                    if (cacheInfo.equals(event.message)) {
                        return;
                    }
                }
                teachQualityInfoList.add(event.message);
                teachInfoToList();
            } else {
                teachQualityInfoList = new ArrayList<>();
                teachQualityInfoList.add(event.message);
                teachInfoToList();
            }
        }
    }
    
    private void reStartClass() {
        // Marks the room as pushed so notLivingRunnable and message 51 treat the class as started,
        // then rejoins and shows the loading text in place of the error hint.
        interRoom.setPush(true);
        joinRoom();
        tvLoading.setVisibility(View.VISIBLE);
        errorImg.setVisibility(View.INVISIBLE);
        tvHint.setVisibility(View.INVISIBLE);
        
    }
    
    private void teachInfoToList() {
        Gson gson = new Gson();
        gson.toJson(teachQualityInfoList);
    }
    
    
    public void afterOpenAuthority() {
        // Runs only when the pending invite command matches both this room's class id and goods
        // id. It sends a GET with the invite link id and user uid, ignores the outcome and clears
        // the helper, so each command is sent at most once.
        if (interRoom.getClassId().equals(LiveCommandInfoHelper.INSTANCE.getClassId())) {
            if (interRoom.getGoodsId().equals(LiveCommandInfoHelper.INSTANCE.getGoodsId())) {
                Map<String, String> params = new HashMap<>(16);
                params.put("inviteLinkId", LiveCommandInfoHelper.INSTANCE.getLid());
                params.put("uid", LiveUserInfoHelper.INSTANCE.getUserUID());
                OkHttpUtils.get()
                        .url(Constant.afterOpenAuthority)
                        .params(params)
                        .headers(ApiBase.getNormalHeader())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                    
                    }
                });
                LiveCommandInfoHelper.INSTANCE.clear();
            }
        }
    }
    
    /**
     * 举手
     */
    private void raiseHand() {
        // Does nothing before initPresenter has run. The outcome arrives in mRaiseHandView, where
        // a failure leaves the channel.
        if (mRaiseHandPresenter != null)
            mRaiseHandPresenter.raiseHand(interRoom.getLiveRoomToken());
    }
    
    //举手回调
    RaiseHandView mRaiseHandView = new RaiseHandView() {
        @Override
        public void raiseHandFailed(String reason) {
            outChannel(false);
        }
    };
    
    //接受发送回调
    AcceptInviteView mAcceptInviteView = new AcceptInviteView() {
        @Override
        public void acceptInviteSuccess() {
            // After the server accepts, studentHand starts the engine interaction if the room is
            // live.
            isSendHand = true;
            studentHand();
        }
        
        @Override
        public void acceptInviteFailed() {
            outChannel(false);
        }
    };
    
    
    /**
     * 接受
     * 学生端接受老师同意连麦发送,向后台发送同意
     */
    private void acceptInvite() {
        // Needs initToPlaying to have run first, because the presenter is created there.
        mAcceptInvitePresenter.acceptInvite(interRoom.getLiveRoomToken());
    }
    
    
    /**
     * 拒绝
     */
    private void rejectInvite() {
        mRejectInvitePresenter.rejectInvite(interRoom.getLiveRoomToken());
    }
    
    //发起连麦回调
    InChannelView mInChannelView = new InChannelView() {
        @Override
        public void inChannelFailed() {
            // If reporting the joined state fails, the student leaves and any active interaction
            // is ended.
            outChannel(false);
            if (isHand) endHand();
        }
    };
    
    /**
     * 连麦完成回调
     */
    private void inChannel() {
        mInChannelPresenter.inChannel(interRoom.getLiveRoomToken());
    }
    
    //发起下麦
    private void outChannel(boolean userCancel) {
        // userCancel is true for the student's own hangups (button taps, wait timeout) and false
        // for automatic ones after failures or rejections.
        mOutChannelPresenter.outChannel(interRoom.getLiveRoomToken(), userCancel);
    }
    
    //下麦
    private void initEndHand() {
        // Local reset used by endHand after the engine interaction stops.
        ToastUtils.showShort(R.string.end_raise);
        setMaiStatusUI(1);
        isSendHand = false;
    }
    
    
    /**
     * 调用sdk 相关方法
     */
    private void joinRoom() {
        // Clears isPlayRtc. For play type 0 RTC is turned off before joining. The stream renders
        // into flLiveContent, and afterwards any pending invite command is reported.
        isPlayRtc = false;
        if (curPlayType == 0) {
            isEnableRtc = false;
            tzLiveSdkEngine.setEnableRtc(false);
        }
        flLiveContent.setVisibility(View.VISIBLE);
        String liveRoomToken = interRoom.getLiveRoomToken();
        tzLiveSdkEngine.joinTzChannel(flLiveContent, mRoomId, SpUtil.getInstance().getUserId(),
                liveRoomToken);
        afterOpenAuthority();
    }
    
    /**
     * 老师对学生的邀请
     */
    private void showNormalDialog(String userName) {
        // Expects a payload like "a&b": the first part picks the teacher icon and the second is
        // the shown name. With fewer than two parts the exception is swallowed and the missing
        // values stay null.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        String consider1 = null;
        String name = null;
        try {
            String[] mName = userName.split("&");
            consider1 = mName[0];
            name = mName[1];
        } catch (Exception e) {
        }
        // Built only once. The width is the screen width minus 38dp on each side; for example, a
        // 1080 px screen at density 3 gives 38dp ≈ 114 px, so 1080 − 228 = 852 px.
        if (alertDialog == null || mRejectBt == null) {
            //创建自定义对话框
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_mai_dialog, null);
            alertDialog = new Dialog(getContext(), R.style.common_dialog);
            initContenView(view, alertDialog);
            alertDialog.setContentView(view);
            Window window1 = alertDialog.getWindow();
            WindowManager.LayoutParams params = window1.getAttributes();
            params.width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getContext(), 38) * 2;
            alertDialog.getWindow().setAttributes(params);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        try {
            // Teacher types 1 to 4 each get their own icon; any other type, or an exception, falls
            // back to the type-1 icon.
            switch (UIUtils.getTeacherType(consider1, interRoom.getManagers())) {
                case 1:
                    teachetIcon.setImageResource(R.mipmap.icon_chatroom_ls);
                    break;
                case 2:
                    teachetIcon.setImageResource(R.mipmap.icon_chatroom_zj);
                    break;
                case 3:
                    teachetIcon.setImageResource(R.mipmap.icon_chatroom_kcjd);
                    break;
                case 4:
                    teachetIcon.setImageResource(R.mipmap.icon_chatroom_bzr);
                    break;
                default:
                    teachetIcon.setImageResource(R.mipmap.icon_chatroom_ls);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            teachetIcon.setImageResource(R.mipmap.icon_chatroom_ls);
        }
        teachetName.setText(name);
        // A fresh 30000 ms countdown with 1000 ms ticks runs on the reject button. It calls this
        // fragment back, and onFinish rejects the invite on timeout.
        mMaiTimer = new CountDownTimerViewForLiving(mRejectBt, 30000, 1000, this);
        mMaiTimer.start();
        maiDialogAni.setVisibility(View.VISIBLE);
        maiDialogAni.show();
        alertDialog.show();
    }
    
    /**
     * 邀请头部
     */
    private void initContenView(View v, Dialog alertDialog) {
        // Both buttons route to onClick, where tv_no rejects and tv_yes accepts.
        mRejectBt = v.findViewById(R.id.tv_no);
        TextView mYes = v.findViewById(R.id.tv_yes);
        maiDialogAni = (AVLoadingIndicatorView) v.findViewById(R.id.mai_dialog_ani);
        teachetIcon = v.findViewById(R.id.iv_teacher);
        teachetName = v.findViewById(R.id.name);
        mRejectBt.setOnClickListener(this);
        mYes.setOnClickListener(this);
    }
    
    @Override
    public void onFinish() {
        // The invite countdown ran out: the invite is rejected and the dialog closed, just as with
        // a tap on reject.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        rejectInvite();
        alertDialog.dismiss();
        maiDialogAni.hide();
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because getView is only available after onCreateView. The
        // engine gets this fragment's listener and the configured environment before any deferred
        // playback starts.
        findViews();
        tzLiveSdkEngine = TzLiveSdkEngine.getInstance(getActivity());
        tzLiveSdkEngine.setmEventListener(tzEngineEventListener);
        tzLiveSdkEngine.setNetSet(AppConfig.evn);
        if (mNeedPlayOnCreate) {
            initToPlaying();
            if (isLive) {
                handler.sendEmptyMessage(52);
            } else {
                startLive();
            }
        }
        // Cleared so the deferred start runs at most once.
        mNeedPlayOnCreate = false;
    }
    
    
    /**
     * 解析数据
     *
     * @param info
     */
    public void parseData(LiveRoomInfo info) {
        mRoomId = info.getRoomid();
        goodsId = info.getGoodsId();
        classId = info.getClassId();
        interRoom = info;
        mChapterId = info.getChapterId();
        //允许rtc 的字段
        isEnableRtc = info.isEnableRtc();
        provider = info.getProvider();
        // Out-of-range providers are clamped. For example, provider 5 with RTC on becomes provider
        // 1 with RTC off, and computPlayType then gives type 2.
        if (provider > 4) {
            provider = 1;
            isEnableRtc = false;
        }
        if (tzLiveSdkEngine != null) {
            tzLiveSdkEngine.setEnableRtc(isEnableRtc);
        }
        computPlayType(isEnableRtc, provider);
        if (info.getTeachQualityList() != null) {
            teachQualityInfoList = info.getTeachQualityList();
            teachInfoToList();
        }
        // When attached: an already-live room only clears the overlays, a room not yet pushed
        // shows the "not start time" hint (51), and otherwise playback starts. When not attached,
        // playback waits for onActivityCreated.
        if (isAdded()) {
            initToPlaying();
            if (isLive) {
                handler.sendEmptyMessage(52);
            } else if (!info.isPush()) {
                handler.sendEmptyMessage(51);
            } else {
                startLive();
            }
        } else {
            mNeedPlayOnCreate = true;
        }
        // Called on every parseData, so BackService is restarted with this room's ids.
        kaoQinMqttReport();
    }
    
    /**
     * 初始化数据
     */
    private void initToPlaying() {
        initPresenter();
        // Entry is reported with 1 for play types 1 and 3 and 0 otherwise. The same runnable is
        // posted twice, checking at 10 s and again at 20 s whether a frame has arrived.
        mInToLiveRoomPresenter.inToLiveRoom(mRoomId, (curPlayType == 1 || curPlayType == 3) ? 1 : 0);
        handler.postDelayed(notLivingRunnable, 10000);
        handler.postDelayed(notLivingRunnable, 20000);
    }
    
    /**
     * 不同的播放类型
     *
     * @param isEnableRtc
     * @param provider
     */
    private void computPlayType(boolean isEnableRtc, int provider) {
        // Mapping: provider 1 gives 1 with RTC and 2 without, provider 2 always gives 2, provider
        // 3 gives 3 or 2, provider 4 gives 4 or 2, and any other provider gives 0.
        curPlayType = 0;
        switch (provider) {
            case 1:
                curPlayType = isEnableRtc ? 1 : 2;
                break;
            case 2:
                curPlayType = 2;
                break;
            case 3:
                curPlayType = isEnableRtc ? 3 : 2;
                break;
            case 4:
                curPlayType = isEnableRtc ? 4 : 2;
                break;
        }
    }
    
    
    /**
     * 开启考勤
     */
    public void kaoQinMqttReport() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            // The previous service is stopped before the room ids are stored statically on
            // BackService and a new instance is started. Exceptions are only printed.
            if (mIntent != null) {
                mActivity.stopService(mIntent);
                mIntent = null;
            }
            BackService.setRoomId(mRoomId, mChapterId, interRoom.getOrganId(), interRoom.getCourseType());
            mIntent = new Intent(mActivity, BackService.class);
            mActivity.startService(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * 初始化部分presenter层
     */
    private void initPresenter() {
        // Every call to initToPlaying builds new presenters and attaches the callback views to
        // them.
        mInToLiveRoomPresenter = new InToLiveRoomPresenter(getContext());
        mRaiseHandPresenter = new RaiseHandPresenter(getContext());
        mRaiseHandPresenter.attachView(mRaiseHandView);
        mAcceptInvitePresenter = new AcceptInvitePresenter(getContext());
        mAcceptInvitePresenter.attachView(mAcceptInviteView);
        mRejectInvitePresenter = new RejectInvitePresenter(getContext());
        mRejectInvitePresenter.attachView(mRejectInviteView);
        mOutChannelPresenter = new OutChannelPresenter(getContext());
        mOutChannelPresenter.attachView(mOutChannelView);
        mInChannelPresenter = new InChannelPresenter(getContext());
        mInChannelPresenter.attachView(mInChannelView);
    }
    
    /**
     * 开始直播
     */
    private void startLive() {
        //获取申请权限
        Utils.handlePermission(mActivity, "为了避免直播播放失败的情况，链课课需要申请录音权限!", granted -> {
            // A denied permission only turns RTC off; the room is joined either way.
            if (!granted) {
                if (tzLiveSdkEngine != null) {
                    tzLiveSdkEngine.setEnableRtc(false);
                }
            }
            joinRoom();
        }, Manifest.permission.RECORD_AUDIO);
    }
    
    private Runnable notLivingRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once a frame has arrived, or when the room is not pushed. Otherwise an
            // RTC room or a provider 2 room retries through startAgain, and any other room shows
            // the "teacher not entered" overlay.
            if (isLive) return;
            if (interRoom.isPush()) {
                //如果开启了rtc 那么我们重新再拉一次接口
                if (isEnableRtc) {
                    startAgain();
                } else if (provider == 2 && interRoom.isPush()) {
                    startAgain();
                } else {
                    handler.sendEmptyMessage(51);
                }
            }
        }
    };
    
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 1 hides the toolbar, 51 shows "not started" or "teacher not entered", 64 shows
            // class ended, and 52 clears all overlays. Returning false lets the Handler's own
            // handleMessage run as well.
            switch (msg.what) {
                case 1:
                    if (mTopToolBarLayout != null) mTopToolBarLayout.setVisibility(View.GONE);
                    break;
                //老师未进入或者是未开始的状态
                case 51:
                    try {
                        tvLoading.setVisibility(View.GONE);
                        errorImg.setVisibility(View.VISIBLE);
                        mHintLayout.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.VISIBLE);
                        // For a pushed room this also ends any link or pending request through
                        // liveOut. View exceptions are caught, since the message can arrive before
                        // the views exist.
                        if (interRoom.isPush()) {
                            tvHint.setText(getString(R.string.teacher_not_enter));
                            liveOut();
                        } else {
                            tvHint.setText(getString(R.string.not_start_time));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 64: //直播结束
                    errorImg.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.VISIBLE);
                    mHintLayout.setVisibility(View.VISIBLE);
                    tvLoading.setVisibility(View.GONE);
                    tvHint.setText(getString(R.string.teacher_end_class));
                    // A pending request is cancelled by posting a sticky END_HAND, which this
                    // fragment's own subscriber also receives.
                    if (isSendHand) {
                        MessageEvent messageEvent = new MessageEvent("", EventConstant.END_HAND);
                        EventBus.getDefault().postSticky(messageEvent);
                        isSendHand = false;
                    }
                    break;
                case 52: //进入直播教室
                    tvLoading.setVisibility(View.GONE);
                    errorImg.setVisibility(View.INVISIBLE);
                    tvHint.setVisibility(View.INVISIBLE);
                    mHintLayout.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });
    
    @Override
    public void onDestroy() {
        // Removes the pending not-live checks and delayed UI messages so none run on a destroyed
        // fragment, then stops the attendance service.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (null != mIntent) {
            mActivity.stopService(mIntent);
            mIntent = null;
        }
        super.onDestroy();
    }
    
    /**
     * 退出房间的时候关闭连麦
     */
    public void initStopTush() {
        // The server is asked to leave only when a request was sent. A linked student also ends
        // the engine interaction.
        if (isHand) {
            if (isSendHand) {
                outChannel(false);
            }
            endHand();
        } else if (isSendHand) {
            outChannel(false);
        }
    }
    
    /**
     * 退出房间 销毁通道
     */
    public void exitRoom() {
        // Leaves the channel and drops the engine reference; methods that null-check the engine
        // skip their work afterwards.
        if (tzLiveSdkEngine != null) {
            tzLiveSdkEngine.leaveTzChannel();
            tzLiveSdkEngine = null;
        }
    }
    
    protected <T extends View> T findView(int id) {
        // Returns a view only while the fragment's view exists, between onCreateView and
        // onDestroyView.
        return getView().findViewById(id);
    }
    
    private void findViews() {
        plroot = findView(R.id.pl_root);
        ivPlayerBg = findView(R.id.player_bg);
        errorImg = findView(R.id.img_living_error);
        tvHint = findView(R.id.img_living_error_msg);
        tvLoading = findView(R.id.tv_loading_text);
        mHintLayout = (RelativeLayout) findView(R.id.hint_layout);
        mHintLayout = (RelativeLayout) findView(R.id.hint_layout);
        flLiveContent = findView(R.id.fl_live_content);
        ivPlayerBg.setImageResource(R.drawable.bg_chatroom);
        // Toggles the toolbar once; this returns early when setTopLayout has not been called yet.
        showOrHide(false);
    }
    
    public void showBitSet(boolean isShow) {
        // Showing cancels the pending auto-hide; hiding schedules message 1 after 3000 ms.
        mShowBitSet = isShow;
        handler.removeMessages(hideController);
        if (!isShow) {
            handler.sendEmptyMessageDelayed(hideController, 3000);
        }
    }
    
    public synchronized void showOrHide(boolean forceShow) {
        // Without forceShow the toolbar's visibility is toggled. In portrait a visible toolbar
        // hides again after 3 seconds, while in landscape the auto-hide is cancelled.
        if (mActivity == null || mActivity.isFinishing() || mTopToolBarLayout == null) {
            return;
        }
        if (forceShow) {
            mTopToolBarLayout.setVisibility(View.VISIBLE);
        } else {
            if (mTopToolBarLayout.getVisibility() == View.VISIBLE) {
                mTopToolBarLayout.setVisibility(View.GONE);
            } else {
                mTopToolBarLayout.setVisibility(View.VISIBLE);
            }
        }
        // 竖屏状态才会自动隐藏,横屏状态就一直显示着
        if (mActivity.mIsCurPortrait) {
            if (mTopToolBarLayout.getVisibility() == View.VISIBLE) {
                handler.removeMessages(hideController);
                handler.sendEmptyMessageDelayed(hideController, 3000);
            }
        } else {
            handler.removeMessages(hideController);
        }
    }
    
    private void onClickHandup() {
        // The order of checks matters: the room must be pushed and linking must be allowed. With
        // no pending request, the CANRAISE preference and the teacher mute must also allow it
        // before a raise; a pending request is cancelled instead.
        if (!interRoom.isPush()) {
            ToastUtils.showShort("直播未开始!");
            return;
        }
        if (mIsCannotLink) {
            ToastUtils.showShort("当前模式禁止连麦,请退出重试!");
            return;
        }
        if (!isSendHand) {
            //允许举手
            isAllowRaise = SPUtils.getBoolean(mActivity, "CANRAISE", false);
            if (!isAllowRaise) {
                ToastUtils.showShort(getString(R.string.teacher_close_raise));
                return;
            }
            if (mActivity.isMute()) {
                ToastUtils.showShort("当前老师已禁言");
                return;
            }
            raiseHand();
        } else {
            outChannel(true);
        }
    }
    
    /**
     * 接收老师下课信号
     */
    private void liveOut() {
        // Closes any open invite dialog, then ends an active link or resets a pending request with
        // a toast.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
            maiDialogAni.hide();
        }
        if (isHand) {
            endHand();
        } else if (isSendHand) {
            ToastUtils.showShort(getString(R.string.teacher_repulse));
            setMaiStatusUI(1);
            isSendHand = false;
        }
        
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onProgress(int progress) {
        
    }
    
    public void setLivingVoiceMute(boolean b) {
        // Ignored for play type 0. The argument is inverted, so b true calls setMuteAudio(false)
        // and audio plays.
        if (curPlayType != 0) {
            if (tzLiveSdkEngine != null)
                tzLiveSdkEngine.setMuteAudio(!b);
        }
        
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape stretches the player to the window height and keeps the toolbar up. Portrait
        // sets it to 202dp and restarts the 3-second auto-hide if the toolbar is visible.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActivity.setPortraitUi(false);
            ViewGroup.LayoutParams linearParams = plroot.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = DensityUtil.getWindowHeight(getActivity());// 控件的高设成窗口高度
            plroot.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            mActivity.setViewPageMagin();
            handler.removeMessages(hideController);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mActivity.setPortraitUi(true);
            ViewGroup.LayoutParams linearParams = plroot.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = DensityUtil.dip2px(mActivity, 202);// 控件的高设成202dp
            plroot.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            mActivity.setViewPageMagin();
            if (mTopToolBarLayout.getVisibility() == View.VISIBLE) {
                handler.removeMessages(hideController);
                handler.sendEmptyMessageDelayed(hideController, 3000);
            }
        }
        PolyvScreenUtils.reSetStatusBar(mActivity);
    }
    
    public void onClickSwitchScreen() {
        // Only requests the opposite orientation; the resizing happens in onConfigurationChanged
        // once the change is applied.
        if (getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 当前为竖屏幕 切换为横屏幕
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 当前为横屏幕 切换为竖屏幕
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handler's messages touch views that go away with the view hierarchy, so they are
        // cleared here too.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    
    @Override
    public void onFinished() {
        //在手上
        if (isHand) {
            return;
        }
        if (isSendHand) {
            outChannel(true);
        } else {
            setMaiStatusUI(1);
        }
    }
    
    public View getPlayView() {
        return flLiveContent;
    }
    
    public boolean getIsPlay() {
        return isLive;
    }
    
    
    /**
     * 学生端接受老师同意连麦发送,当前已连麦
     */
    private void studentHand() {
        // Skipped when already linked or when no frame has arrived. Types 1 to 4 start the engine
        // interaction; type 0 makes no engine call but isHand is still set.
        if (isHand) {
            return;
        }
        if (!isLive) {
            LogUtil.d(TAG, "当前老师不在直播");
            return;
        }
        if (curPlayType != 0) {
            switch (curPlayType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    tzLiveSdkEngine.interactionTzChannel();
                    break;
                default:
                    ToastUtils.showShort("该版本禁止连麦,请升级版本");
                    break;
            }
        }
        isHand = true;
    }
    
    //结束连麦
    private void endHand() {
        // Types 1 to 4 stop the engine interaction and reset the UI; for other types only isHand
        // is cleared.
        switch (curPlayType) {
            case 1:
            case 2:
            case 3:
            case 4:
                tzLiveSdkEngine.interactionEndTzChannel();
                initEndHand();
                break;
            default:
                break;
        }
        isHand = false;
    }
    
    
    /**
     * 切换分辨率
     *
     * @param bitType
     */
    public void setBit(TzLiveBitType bitType) {
        // Resolution can change only after a frame has arrived and when the play type is not 0;
        // engine exceptions are printed.
        if (!isLive) {
            ToastUtils.showShort("直播尚未开始!");
            return;
        }
        if (curPlayType != 0) {
            try {
                tzLiveSdkEngine.switchingResolution(bitType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("当前模式不支持切换分辨率!");
        }
    }
    
    /**
     * 初始化其他数据设置page
     */
    public void initSetShow(LiveRoomInfo info, boolean isPor, LiveSetDialog.OnSetListener onSetListener, boolean canLink,
                            TzLiveBitType curBit, boolean canBit) {
        // While a link is pending or active, the existing dialog is restyled for the current
        // orientation (bottom with rounded top in portrait, right side in landscape) and shown
        // again, keeping its state.
        if (isHand || isSendHand) {
            if (mLiveSetDialog != null) {
                mLiveSetDialog.getWindow().setBackgroundDrawableResource(isPor ? R.drawable.shap_15dp_black_top : R.color.black_da);
                mLiveSetDialog.getWindow().setGravity(isPor ? Gravity.BOTTOM : Gravity.RIGHT);
                mLiveSetDialog.show();
                return;
            }
        }
        // Otherwise a new dialog is built. Its landscape flag is the inverse of isPor, and its mic
        // callbacks map to setTimeFinish, onClickHandup and outChannel.
        mLiveSetDialog = new LiveSetDialog(mActivity, !isPor, canLink, canBit);
        mLiveSetDialog.setBit(curBit);
        mLiveSetDialog.setProvider(info.getProvider());
        mLiveSetDialog.setOnSetListener(onSetListener);
        /**
         * 连麦设置
         */
        mLiveSetDialog.setOnMaiListener(new LiveSetDialog.OnMaiListener() {
            @Override
            public void onFinished() {
                setTimeFinish();
            }
            
            @Override
            public void onMaiViewClick() {
                // onClickHandup runs whether or not the permission was granted.
                Utils.handlePermission(getActivity(), "为了能够实现连麦功能，与老师进行通话，链课课需要申请录音权限!",
                        granted -> onClickHandup(), Manifest.permission.RECORD_AUDIO);
            }
            
            @Override
            public void onAnimationClick() {
                outChannel(true);
            }
        });
        mLiveSetDialog.show();
        if (mLinkType != 1) {
            mLiveSetDialog.setMaiStatusUI(mLinkType);
        }
    }
    
    public void setTimeFinish() {
        // Same outcome as onFinished, used when the dialog's own wait progress ends.
        if (isHand) {
            return;
        }
        if (isSendHand) {
            outChannel(true);
        } else {
            setMaiStatusUI(1);
        }
    }
    
    /**
     * 在弹出窗中设置分辨率
     *
     * @param curBit
     */
    public void setDialogBit(TzLiveBitType curBit) {
        // Updates the shown bitrate only while the dialog is on screen.
        if (mLiveSetDialog != null) {
            if (mLiveSetDialog.isShowing())
                mLiveSetDialog.setBit(curBit);
        }
    }
}
