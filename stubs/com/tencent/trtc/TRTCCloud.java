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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import rtc.RtcNetwork;

/**
 * Reports what the local side of a room sees: entering, leaving, role switches, the first local
 * audio frame once an anchor sends audio, and the video of each member whose stream is in the room
 * (RtcNetwork): available on arrival, its first frame once a view is started for it. The streams
 * carry no picture, so the views stay blank.
 */
public class TRTCCloud {

    private static final int ERR_ENTER_ROOM_PARAM = -3316;
    private static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    private static TRTCCloud sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, SurfaceView> mRemoteViews = new HashMap<>();
    private final Set<String> mRemoteUsers = new HashSet<>();
    private String mChannel;
    private TRTCCloudListener mListener;
    private boolean mInRoom;
    private int mRole;
    private boolean mLocalAudio;
    private boolean mAudioSent;
    /**
     * Members are only ever reported as available; TRTC also calls onUserVideoAvailable with false
     * when a member's video stops, which this stub never does.
     */
    private final Consumer<String> mArrival = userId -> mMainHandler.post(() -> {
        final TRTCCloudListener listener = mListener;
        if (mInRoom && mRemoteUsers.add(userId) && listener != null) {
            listener.onUserVideoAvailable(userId, true);
        }
    });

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
        // Only empty or non-positive values are refused here, so any non-empty userSig enters;
        // TRTC has its server verify the signature and fails the entry otherwise.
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
        // one room at a time: the channel entered before is left
        RtcNetwork.leave(mChannel, mArrival);
        mRemoteUsers.clear();
        mChannel = String.valueOf(params.roomId);
        RtcNetwork.join(mChannel, mArrival);
        sendLocalAudio();
    }

    public void exitRoom() {
        if (!mInRoom) {
            return;
        }
        mInRoom = false;
        RtcNetwork.leave(mChannel, mArrival);
        mRemoteUsers.clear();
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

    /** No remote audio is played, so there is nothing to mute. */
    public void muteAllRemoteAudio(boolean mute) {
    }

    /** The remote streams carry no picture, so there is nothing to mute. */
    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        showRemote(userId, view);
        final TRTCCloudListener listener = mListener;
        if (view != null && mRemoteUsers.contains(userId) && listener != null) {
            // Width and height are always 0 here; TRTC passes the size of the first frame.
            mMainHandler.post(() -> listener.onFirstVideoFrame(userId, TRTC_VIDEO_STREAM_TYPE_BIG, 0, 0));
        }
    }

    /**
     * Nothing is reported for a sub-stream view here, and onUserSubStreamAvailable is never
     * called; TRTC calls it when a member's sub-stream starts or stops and reports the first frame
     * of a sub-stream view.
     */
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
