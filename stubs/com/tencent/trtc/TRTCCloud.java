// Stand-in for Tencent TRTC (TRTCCloud): enters the room its params name and reports to the listener on the main looper.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports what the local side of a room sees: entering, leaving, role switches and the first
 * local audio frame once an anchor sends audio. No other member can be reached without a network,
 * so no remote video ever becomes available and the views asked for stay blank.
 */
public class TRTCCloud {

    private static final int ERR_ENTER_ROOM_PARAM = -3316;
    private static TRTCCloud sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, SurfaceView> mRemoteViews = new HashMap<>();
    private TRTCCloudListener mListener;
    private boolean mInRoom;
    private int mRole;
    private boolean mLocalAudio;
    private boolean mAudioSent;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.exitRoom();
            sInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final TRTCCloudListener listener = mListener;
        if (params == null || params.sdkAppId <= 0 || params.roomId <= 0
                || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            if (listener != null) {
                mMainHandler.post(() -> {
                    listener.onError(ERR_ENTER_ROOM_PARAM, "enter room params invalid", null);
                    listener.onEnterRoom(ERR_ENTER_ROOM_PARAM);
                });
            }
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        mInRoom = true;
        mRole = params.role;
        if (listener != null) {
            mMainHandler.post(() -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
        }
        sendLocalAudio();
    }

    public void exitRoom() {
        if (!mInRoom) {
            return;
        }
        mInRoom = false;
        stopLocalAudio();
        stopAllRemoteView();
        final TRTCCloudListener listener = mListener;
        if (listener != null) {
            mMainHandler.post(() -> listener.onExitRoom(0));
        }
    }

    public void switchRole(int role) {
        mRole = role;
        mAudioSent = mAudioSent && role == TRTCCloudDef.TRTCRoleAnchor;
        final TRTCCloudListener listener = mListener;
        if (mInRoom && listener != null) {
            mMainHandler.post(() -> listener.onSwitchRole(0, ""));
        }
        sendLocalAudio();
    }

    public void startLocalAudio() {
        mLocalAudio = true;
        sendLocalAudio();
    }

    public void stopLocalAudio() {
        mLocalAudio = false;
        mAudioSent = false;
    }

    private void sendLocalAudio() {
        final TRTCCloudListener listener = mListener;
        if (mInRoom && mLocalAudio && mRole == TRTCCloudDef.TRTCRoleAnchor && !mAudioSent) {
            mAudioSent = true;
            if (listener != null) {
                mMainHandler.post(listener::onSendFirstLocalAudioFrame);
            }
        }
    }

    /** No remote stream is received, so there is nothing to mute. */
    public void muteAllRemoteAudio(boolean mute) {
    }

    /** No remote stream is received, so there is nothing to mute. */
    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        showRemote(userId, view);
    }

    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
        showRemote(userId + "#sub", view);
    }

    public void stopRemoteView(String userId) {
        hideRemote(userId);
    }

    public void stopRemoteSubStreamView(String userId) {
        hideRemote(userId + "#sub");
    }

    public void stopAllRemoteView() {
        for (String key : new ArrayList<>(mRemoteViews.keySet())) {
            hideRemote(key);
        }
    }

    /** The blank surface always fills its view, whatever the fill mode. */
    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    private void showRemote(String key, TXCloudVideoView view) {
        hideRemote(key);
        if (view == null) {
            return;
        }
        SurfaceView surface = new SurfaceView(view.getContext());
        view.addView(surface, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRemoteViews.put(key, surface);
    }

    private void hideRemote(String key) {
        SurfaceView surface = mRemoteViews.remove(key);
        if (surface != null && surface.getParent() instanceof ViewGroup) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
    }
}
