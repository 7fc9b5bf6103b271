/*
 * Joins a channel by checking the signature's fields, filling the player container with one plain
 * placeholder view, and registering mArrival with RtcNetwork for that channel. Every report to
 * agoraRtcControl is posted to the main looper and skipped when no control is set, so callers get
 * reports later even when they call from the main thread. Each join sets mChannelId, mTeacherId
 * and mJoinTime, and leaveChannel clears the channel. voiceChat reports at most once between a
 * join and the next hangUp or leave.
 */
package com.torteren.tzlive.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.BaseSdkEngineImpl;
import com.torteren.tzlive.control.AgoraRtcControl;
import com.torteren.tzlive.net.LiveVideoUrl;

import java.util.function.Consumer;

import rtc.RtcNetwork;

/**
 * @Description: 声网rtc直播
 * 应用里没有声网 SDK：加入频道只核对签名，并把远端画面的占位视图放进布局；频道里有推流老师的流时
 * （RtcNetwork）上报其首帧（没有画面），连麦时本地音频按已发出上报。回调都在主线程发出。
 */
public class AgoraTzSdkEngineImpl implements BaseSdkEngineImpl {
    public final static String TAG = AgoraTzSdkEngineImpl.class.getSimpleName();
    //签名缺少 appid、频道或 token
    private static final int ERR_INVALID_ARGUMENT = -2;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private FrameLayout mAgoraPlayerContent;
    private AgoraRtcControl agoraRtcControl;
    private View mRemoteView;
    private String mChannelId;
    private long mJoinTime;
    private boolean isVoiceChat;
    private String mTeacherId;
    //频道里到达的流：推流老师的上报首帧
    private final Consumer<String> mArrival = userId -> mMainHandler.post(() -> {
        if (mChannelId != null && userId.equals(mTeacherId) && agoraRtcControl != null) {
            agoraRtcControl.onFirstFramereceived((int) (SystemClock.elapsedRealtime() - mJoinTime));
        }
    });

    public AgoraTzSdkEngineImpl(Context context, FrameLayout agoraPlayerContent) {
        this.mContext = context;
        this.mAgoraPlayerContent = agoraPlayerContent;
    }

    @Override
    public void joinChannel(Context context, AllSignAuth authToken, LiveVideoUrl videoUrl) {
        this.mContext = context;
        if (authToken == null) {
            // A null signature returns with no callback at all, whereas empty fields report
            // onError.
            return;
        }
        if (TextUtils.isEmpty(authToken.getAppid()) || TextUtils.isEmpty(authToken.getChannelId())
                || TextUtils.isEmpty(authToken.getToken())) {
            mMainHandler.post(() -> {
                if (agoraRtcControl != null) agoraRtcControl.onError(ERR_INVALID_ARGUMENT);
            });
            return;
        }
        if (mRemoteView == null) {
            mRemoteView = new View(mContext);
            // The container is emptied before the placeholder goes in, and a view kept from an
            // earlier join is reused.
            mAgoraPlayerContent.removeAllViews();
            mAgoraPlayerContent.addView(mRemoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mChannelId = authToken.getChannelId();
        mTeacherId = videoUrl.getPushUserId();
        mJoinTime = SystemClock.elapsedRealtime();
        // 以观众加入，不发本地音视频
        isVoiceChat = false;
        // Posted before RtcNetwork.join, so on the shared main queue the join result comes ahead
        // of any first-frame report.
        mMainHandler.post(() -> {
            if (agoraRtcControl != null) agoraRtcControl.onJoinChannelResult(0);
        });
        RtcNetwork.join(mChannelId, mArrival);
    }

    @Override
    public void leaveChannel() {
        // Drops reports still queued, including a pending join or first-frame one, before the
        // leave result is posted.
        mMainHandler.removeCallbacksAndMessages(null);
        if (mRemoteView != null) {
            mAgoraPlayerContent.removeView(mRemoteView);
            mRemoteView = null;
        }
        if (mChannelId == null) {
            return;
        }
        RtcNetwork.leave(mChannelId, mArrival);
        mChannelId = null;
        isVoiceChat = false;
        mMainHandler.post(() -> {
            if (agoraRtcControl != null) agoraRtcControl.onLeaveChannelResult(0);
        });
    }

    /**
     * 连麦：发本地音频，第一次发出时上报
     */
    @Override
    public void voiceChat() {
        if (mChannelId == null || isVoiceChat) {
            return;
        }
        isVoiceChat = true;
        final int elapsed = (int) (SystemClock.elapsedRealtime() - mJoinTime);
        mMainHandler.post(() -> {
            if (agoraRtcControl != null) agoraRtcControl.onFirstPacketSent(elapsed);
        });
    }

    @Override
    public void hangUp() {
        // Only the flag is cleared, so the next voiceChat reports a first packet again.
        isVoiceChat = false;
    }

    /**
     * 没有远端音频到达，无可静音
     */
    @Override
    public void setMuteAudio(boolean isMute) {
    }

    public void setAgoraRtcControl(AgoraRtcControl agoraRtcControl) {
        this.agoraRtcControl = agoraRtcControl;
    }
}
