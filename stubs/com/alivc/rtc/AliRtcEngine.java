// Stand-in for AliRTC (AliRtcEngine): joins the channel its auth info names and reports to the listeners on the main looper.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import rtc.RtcNetwork;

/**
 * Reports what the local side of a channel sees: joining, leaving, role updates, the first audio
 * packet once an interactive member publishes audio, and the first camera frame of each member
 * whose stream is in the channel (RtcNetwork), whose canvases it then keeps. The streams carry no
 * picture, so the canvases stay blank.
 */
public abstract class AliRtcEngine {

    public enum AliRTCSdkChannelProfile {
        AliRTCSdkInteractiveLive
    }

    public enum AliRTCSdkClientRole {
        AliRTCSdkInteractive, AliRTCSdkLive
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeFill
    }

    public static class AliRtcStats {
    }

    public static class AliRtcVideoCanvas {
        public SurfaceView view;
        public AliRtcRenderMode renderMode;
    }

    private static final int ERR_JOIN_BAD_AUTH = -1;
    private static AliRtcEngine sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> mRemoteUsers = new HashMap<>();
    private AliRtcEngineEventListener mEventListener;
    private AliRtcEngineNotify mNotify;
    private AliRTCSdkClientRole mRole = AliRTCSdkClientRole.AliRTCSdkInteractive;
    private AliRtcAuthInfo mChannel;
    private long mJoinTime;
    private boolean mPublishAudio;
    private boolean mAudioSent;
    private final Consumer<String> mArrival = uid -> mMainHandler.post(() -> {
        final AliRtcEngineNotify notify = mNotify;
        if (mChannel != null && mRemoteUsers.put(uid, new AliRtcRemoteUserInfo()) == null && notify != null) {
            notify.onFirstVideoFrameReceived(uid, AliRtcVideoTrack.AliRtcVideoTrackCamera,
                    (int) (SystemClock.elapsedRealtime() - mJoinTime));
        }
    });

    /** No web client is ever met, so the mode changes nothing. */
    public static void setH5CompatibleMode(int mode) {
    }

    /**
     * The context and extras are ignored here, whereas AliRTC builds its engine with the context
     * it is given.
     */
    public static synchronized AliRtcEngine getInstance(Context context, String extras) {
        if (sInstance == null) {
            sInstance = new AliRtcEngineImpl();
        }
        return sInstance;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        mEventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        mNotify = notify;
    }

    /** There is no camera, so no preview is ever running. */
    public void stopPreview() {
    }

    /** Only the interactive-live profile exists here. */
    public void setChannelProfile(AliRTCSdkChannelProfile profile) {
    }

    public void setClientRole(AliRTCSdkClientRole role) {
        final AliRTCSdkClientRole old = mRole;
        mRole = role;
        final AliRtcEngineEventListener listener = mEventListener;
        if (mChannel != null && old != role && listener != null) {
            mMainHandler.post(() -> listener.onUpdateRoleNotify(old, role));
        }
        mAudioSent = mAudioSent && role == AliRTCSdkClientRole.AliRTCSdkInteractive;
        sendLocalAudio();
    }

    public AliRTCSdkClientRole getCurrentClientRole() {
        return mRole;
    }

    public void publishLocalAudioStream(boolean enable) {
        mPublishAudio = enable;
        mAudioSent = mAudioSent && enable;
        sendLocalAudio();
    }

    /** There is no camera, so no video is ever published. */
    public void publishLocalVideoStream(boolean enable) {
    }

    /**
     * The display name is ignored here, whereas AliRTC passes it on as this user's name in the
     * channel.
     */
    public void joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        final AliRtcEngineEventListener listener = mEventListener;
        if (authInfo == null || TextUtils.isEmpty(authInfo.channelId) || TextUtils.isEmpty(authInfo.appId)
                || TextUtils.isEmpty(authInfo.userId) || TextUtils.isEmpty(authInfo.token)
                || authInfo.gslb == null || authInfo.gslb.length == 0) {
            if (listener != null) {
                final String channel = authInfo == null ? null : authInfo.channelId;
                final String userId = authInfo == null ? null : authInfo.userId;
                mMainHandler.post(() -> listener.onJoinChannelResult(ERR_JOIN_BAD_AUTH, channel, userId, 0));
            }
            return;
        }
        // one channel at a time: the channel joined before is left
        if (mChannel != null) {
            RtcNetwork.leave(mChannel.channelId, mArrival);
            mRemoteUsers.clear();
        }
        mChannel = authInfo;
        mJoinTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            mMainHandler.post(() -> listener.onJoinChannelResult(0, authInfo.channelId, authInfo.userId,
                    (int) (SystemClock.elapsedRealtime() - mJoinTime)));
        }
        RtcNetwork.join(authInfo.channelId, mArrival);
        sendLocalAudio();
    }

    public void leaveChannel() {
        if (mChannel == null) {
            return;
        }
        RtcNetwork.leave(mChannel.channelId, mArrival);
        mRemoteUsers.clear();
        mChannel = null;
        mAudioSent = false;
        final AliRtcEngineEventListener listener = mEventListener;
        if (listener != null) {
            mMainHandler.post(() -> listener.onLeaveChannelResult(0, new AliRtcStats()));
        }
    }

    public void destroy() {
        leaveChannel();
        mEventListener = null;
        mNotify = null;
        synchronized (AliRtcEngine.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return mRemoteUsers.get(uid);
    }

    /** Keeps the canvas the member's camera or screen track is drawn on (blank: no picture). */
    public void setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo info = mRemoteUsers.get(uid);
        if (info != null && track == AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            info.cameraCanvas = canvas;
        } else if (info != null && track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            info.screenCanvas = canvas;
        }
    }

    /** No remote audio is played, so there is nothing to mute. */
    public void muteAllRemoteAudioPlaying(boolean mute) {
    }

    private void sendLocalAudio() {
        final AliRtcEngineNotify notify = mNotify;
        final AliRtcAuthInfo channel = mChannel;
        if (channel != null && mPublishAudio && !mAudioSent && mRole == AliRTCSdkClientRole.AliRTCSdkInteractive) {
            mAudioSent = true;
            if (notify != null) {
                mMainHandler.post(() -> notify.onFirstAudioPacketSent(channel.userId,
                        (int) (SystemClock.elapsedRealtime() - mJoinTime)));
            }
        }
    }
}
