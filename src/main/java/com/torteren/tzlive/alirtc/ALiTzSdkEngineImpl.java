/*
 * Drives an AliRtcEngine so a viewer can watch a remote stream and, on request, join the call with
 * voice. joinChannel creates the engine lazily and sets it to interactive-live in the watching
 * role. It then fills auth info from the AllSignAuth token and joins with local audio and video
 * unpublished. Engine callbacks drive the rest: the join result mutes remote audio, and the first
 * remote video frame unmutes it and places a render view into the FrameLayout. A role change to
 * interactive starts audio publishing; voiceChat and hangUp toggle that publishing, leaveChannel
 * tears the engine down, and results go to an optional AliRtcControl.
 */
package com.torteren.tzlive.alirtc;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.BaseSdkEngineImpl;
import com.torteren.tzlive.control.AliRtcControl;
import com.torteren.tzlive.net.LiveVideoUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ali.ThreadUtils;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * @Description: 阿里云直播 压流
 */
public class ALiTzSdkEngineImpl implements BaseSdkEngineImpl {
    public final static String TAG = ALiTzSdkEngineImpl.class.getSimpleName();
    /**
     * Container for the remote video view; its children are replaced when a first frame arrives,
     * and it is made visible on the UI thread.
     */
    private FrameLayout mAliRtcVideoLayout;
    /**
     * Set only by joinChannel; createCanvasIfNull builds surface views with it, so joinChannel
     * must run before any remote frame is handled.
     */
    private Context mContext;
    /**
     * Null until the first joinChannel and again after leaveChannel; voiceChat, hangUp,
     * setMuteAudio and leaveChannel skip their work while it is null.
     */
    private AliRtcEngine mEngine;
    private AliRtcAuthInfo userInfo;
    /**
     * Optional receiver for join, leave, error, first-frame and first-packet events; every
     * callback checks it for null before use.
     */
    private AliRtcControl aliRtcControl;

    /**
     * Keeps only the video container; the context and the engine come later from joinChannel.
     */
    public ALiTzSdkEngineImpl(Context mContext, FrameLayout mAliRtcVideoLayout) {
        this.mAliRtcVideoLayout = mAliRtcVideoLayout;
    }

    /**
     * The engine is built only when none exists, so a repeat call reuses the current engine with
     * its listeners and role. A null token returns before joining, which leaves the engine created
     * but not in a channel. Local audio and video are unpublished before the join, so the user
     * starts as a pure viewer.
     */
    @Override
    public void joinChannel(Context mContext, AllSignAuth authToken, LiveVideoUrl mLiveVideoUrl) {
        this.mContext = mContext;
        if (mEngine == null) {
            AliRtcEngine.setH5CompatibleMode(1);
            // Engine options are passed as a JSON string: music scene, basic-quality engine mode
            // and stereo rendering.
            JSONObject engineConfig = new JSONObject();
            try {
                engineConfig.put("user_specified_scene_mode", "SCENE_MUSIC_MODE");
                engineConfig.put("user_specified_engine_mode", "ENGINE_BASIC_QUALITY_MODE");
                engineConfig.put("user_specified_stereo_render", "TRUE");

            } catch (JSONException e) {
                // On failure, getInstance still receives whatever keys were put before the
                // exception.
                e.printStackTrace();
            }
            mEngine = AliRtcEngine.getInstance(mContext, engineConfig.toString());
            mEngine.setRtcEngineEventListener(mEventListener);
            mEngine.setRtcEngineNotify(mEngineNotify);
            // No local camera preview runs while only watching.
            mEngine.stopPreview();
            // The interactive-live profile is what allows voiceChat to switch the role from
            // watching to interactive later.
            mEngine.setChannelProfile(AliRtcEngine.AliRTCSdkChannelProfile.AliRTCSdkInteractiveLive);
            mEngine.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkLive); // 默认rtc观看端
        }
        userInfo = new AliRtcAuthInfo();
        if (authToken == null) {
            return;
        }
        AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
        userInfo.channelId = authToken.getChannelId();
        userInfo.appId = authToken.getAppid();
        userInfo.nonce = authToken.getNonce();
        userInfo.userId = authToken.getUserId();
        userInfo.token = authToken.getToken();
        userInfo.timestamp = authToken.getTimeStamp();
        // A non-empty gslb list from the token is copied into an array; a null or empty list falls
        // back to a single default address.
        List<String> gslbList = authToken.getGslb();
        if (gslbList != null && gslbList.size() > 0) {
            String[] gslb = gslbList.toArray(new String[gslbList.size()]);
            userInfo.gslb = gslb;
        } else {
            List<String> defList = new ArrayList<>();
            defList.add("https://rgslb.rtc.aliyuncs.com");
            String[] gslb = defList.toArray(new String[defList.size()]);
            userInfo.gslb = gslb;
        }
        // Any exception from these engine calls is only printed; no control callback is made here.
        try {
            mEngine.publishLocalAudioStream(false);
            mEngine.publishLocalVideoStream(false);
            // The user id from the auth info is also passed as the user name argument.
            mEngine.joinChannel(userInfo, userInfo.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Engine lifecycle callbacks; each forwards its result to aliRtcControl when it is set.
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            Log.d(TAG, "#### onJoinChannelResult  =" + result);
            if (aliRtcControl != null) aliRtcControl.onJoinChannelResult(result);
            // Remote audio is muted on every join result, success or not, and unmuted only when
            // the first remote video frame arrives.
            setMuteAudio(true);
        }

        @Override
        public void onUpdateRoleNotify(AliRtcEngine.AliRTCSdkClientRole oldRole, AliRtcEngine.AliRTCSdkClientRole newRole) {
            super.onUpdateRoleNotify(oldRole, newRole);
            Log.d(TAG, "#### onUpdateRoleNotify  =" + oldRole);
            // Only the Live to Interactive transition, as requested by voiceChat, starts
            // publishing; every other role change is just logged.
            if (oldRole == AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkLive
                    && newRole == AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive) {
                startPublish();
            }
        }

        @Override
        public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
            Log.d(TAG, "#### onLeaveChannelResult  =" + result);
            if (aliRtcControl != null) aliRtcControl.onLeaveChannelResult(result);
        }

        @Override
        public void onOccurWarning(int code, String msg) {
            Log.d(TAG, "#### onOccurWarning  =" + code);
        }

        @Override
        public void onOccurError(int error, String msg) {
            Log.d(TAG, "#### onOccurError  =" + error);
            if (aliRtcControl != null) aliRtcControl.onError(error);
        }

        @Override
        public void onConnectionLost() {
            // Connection loss goes through the same onError path as engine errors, with the fixed
            // code -10000.
            if (aliRtcControl != null) aliRtcControl.onError(-10000);
        }
    };
    /**
     * Media callbacks: the first remote video frame unmutes audio, builds the render view and
     * shows the container.
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onFirstVideoFrameReceived(String uid, AliRtcEngine.AliRtcVideoTrack track, int firstFrameTime) {
            super.onFirstVideoFrameReceived(uid, track, firstFrameTime);
            setMuteAudio(false);
            updateRemoteDisplay(uid, track);
            // The visibility change is posted to the UI thread because the callback may arrive on
            // an engine thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAliRtcVideoLayout.setVisibility(View.VISIBLE);
                }
            });
            if (aliRtcControl != null) {
                // The control receives fixed strings and 0 rather than the uid or firstFrameTime.
                aliRtcControl.onFirstFramereceived("s", "s1", "s2", 0);
            }
        }

        @Override
        public void onFirstAudioPacketSent(String uid, int elapsed) {
            super.onFirstAudioPacketSent(uid, elapsed);
            Log.d(TAG, "#### onFirstPacketSent  =" + uid);
            // Only elapsed is passed through; the uid is replaced by fixed strings.
            if (aliRtcControl != null) aliRtcControl.onFirstPacketSent("s", "s1", "s2", elapsed);
        }

        @Override
        public void onBye(int code) {

        }

    };

    /**
     * The lookup and view work are posted to the UI thread; by then leaveChannel may have nulled
     * the engine, so that case returns.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcVideoTrack vt) {
        Log.d(TAG, "#### updateRemoteDisplay  =" + uid);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo mRemoteUserInfo = mEngine.getUserInfo(uid);
                // 获取属于这个远程用户的摄像头信息，进而新建一个视图
                addLiveLayout(mRemoteUserInfo, uid, vt);
            }
        });
    }

    /**
     * Chooses canvases per track. Camera or screen alone gets its own canvas bound to that track.
     * Both binds a camera canvas and a screen canvas, but only the camera one is shown. Audio-only
     * (No) binds nothing and leaves the layout as it is, and any other track returns. The shown
     * view replaces all children and fills the container. Example: track Both gives canvasShow =
     * camera, so the screen canvas is configured but not added to the layout.
     */
    private void addLiveLayout(AliRtcRemoteUserInfo remoteUserInfo, String publishIdTmp, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        if (remoteUserInfo == null) {
            return;
        }
        AliRtcEngine.AliRtcVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
        AliRtcEngine.AliRtcVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();

        AliRtcEngine.AliRtcVideoCanvas canvasShow = null;
        AliRtcEngine.AliRtcVideoCanvas canvasHide = null;
        // 设置渲染相关信息
        if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {//音频
            canvasShow = null;
        } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {//相机
            canvasShow = createCanvasIfNull(cameraCanvas);
            canvasHide = null;
            mEngine.setRemoteViewConfig(canvasShow, publishIdTmp, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {//屏幕
            canvasShow = createCanvasIfNull(screenCanvas);
            canvasHide = null;
            mEngine.setRemoteViewConfig(canvasShow, publishIdTmp, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
        } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
            canvasShow = createCanvasIfNull(cameraCanvas);
            mEngine.setRemoteViewConfig(canvasShow, publishIdTmp, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            canvasHide = createCanvasIfNull(screenCanvas);
            mEngine.setRemoteViewConfig(canvasHide, publishIdTmp, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
        } else {
            return;
        }

        if (canvasShow != null) {
            mAliRtcVideoLayout.removeAllViews();
            mAliRtcVideoLayout.addView(canvasShow.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (canvasHide != null) {
            mAliRtcVideoLayout.removeAllViews();
            mAliRtcVideoLayout.addView(canvasHide.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Reuses the SDK's canvas when it already has a view; otherwise it makes a fill-mode canvas
     * around a new SophonSurfaceView built from mContext. The Z-order flags draw the surface above
     * the window content so it is not hidden behind the layout.
     */
    private AliRtcEngine.AliRtcVideoCanvas createCanvasIfNull(AliRtcEngine.AliRtcVideoCanvas videoCanvas) {
        if (videoCanvas == null || videoCanvas.view == null) {
            videoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
            SophonSurfaceView view = new SophonSurfaceView(mContext);
            view.setZOrderOnTop(true);
            view.setZOrderMediaOverlay(true);
            videoCanvas.view = view;
            videoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeFill;
        }
        return videoCanvas;
    }

    /**
     * Callbacks are detached first so no event reaches this object during teardown. The engine is
     * then destroyed and nulled, so a later joinChannel builds a fresh one; aliRtcControl is kept.
     */
    @Override
    public void leaveChannel() {
        if (mEngine != null) {
            mEngine.setRtcEngineNotify(null);
            mEngine.setRtcEngineEventListener(null);
            mEngine.stopPreview();
            mEngine.leaveChannel();
            mEngine.destroy();
            mEngine = null;
        }
    }

    /**
     * Publishes audio only while video stays off; it is reached from voiceChat, which checks the
     * engine, and from the role-change callback.
     */
    private void startPublish() {
        mEngine.publishLocalAudioStream(true);
        mEngine.publishLocalVideoStream(false);
    }

    /**
     * If the client is already interactive it publishes at once; otherwise it requests the role
     * change and lets onUpdateRoleNotify publish once the switch is reported.
     */
    @Override
    public void voiceChat() {
        if (mEngine == null) {
            return;
        }
        if (mEngine.getCurrentClientRole() == AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive) {
            startPublish();
        } else {
            mEngine.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive);
        }
    }

    /**
     * Stops sending local audio but keeps the interactive role and the channel, so a later
     * voiceChat publishes directly without another role change.
     */
    @Override
    public void hangUp() {
        if (mEngine == null) {
            return;
        }
        mEngine.publishLocalAudioStream(false);
    }

    /**
     * Mutes or unmutes playback of every remote user's audio; nothing happens before joinChannel
     * or after leaveChannel.
     */
    @Override
    public void setMuteAudio(boolean isMute) {
        if (mEngine != null) mEngine.muteAllRemoteAudioPlaying(isMute);
    }

    /**
     * Can be set before or after joining; callbacks use whatever value is current when they fire.
     */
    public void setAliRtcControl(AliRtcControl aliRtcControl) {
        this.aliRtcControl = aliRtcControl;
    }
}
