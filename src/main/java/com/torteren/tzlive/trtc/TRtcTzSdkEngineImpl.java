/*
 * Plays one remote user's video from a TRTC live room as an audience member and lets the local
 * user join the call by voice. joinChannel creates the shared TRTCCloud, records the teacher id
 * from LiveVideoUrl and enters the room with credentials from AllSignAuth, with remote audio
 * muted. Listener callbacks ignore every user except that teacher and start or stop main or sub
 * stream rendering into the one view. The first teacher frame unmutes audio, and failures, exits
 * and first-frame events go to an optional TRtcControl. voiceChat and hangUp switch between anchor
 * and audience, and leaveChannel stops rendering, exits and destroys the shared instance.
 */
package com.torteren.tzlive.trtc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.BaseSdkEngineImpl;
import com.torteren.tzlive.control.TRtcControl;
import com.torteren.tzlive.net.LiveVideoUrl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TRtcTzSdkEngineImpl implements BaseSdkEngineImpl {

    public static final String TAG = "TRtcTzSdkEngineImpl";
    private TRTCCloud mTRTCCloud;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private Context mContext;
    private TXCloudVideoView avRootViewForRtc;
    /**
     * Empty until joinChannel sets it, so stream callbacks that arrive before a join match no user
     * and are ignored.
     */
    private String mTeacherId = "";
    private TRtcControl tRtcControl;

    /**
     * The given view is the single render target for both the main and the sub stream, and it
     * becomes visible only when a room is entered.
     */
    public TRtcTzSdkEngineImpl(Context context, TXCloudVideoView mTXCloudVideoView) {
        mContext = context;
        this.avRootViewForRtc = mTXCloudVideoView;
    }

    @Override
    public void joinChannel(Context context, AllSignAuth allSignAuth, LiveVideoUrl liveDataBean) {
        // Reuses an existing cloud, and the listener is attached only on creation; leaveChannel
        // nulls the field so the next join creates and wires a fresh shared instance.
        if (mTRTCCloud == null) {
            mTRTCCloud = TRTCCloud.sharedInstance(context);
            mTRTCCloud.setListener(mTRTCCloudListener);
        }
        // Set before enterRoom so availability callbacks that follow the join can be matched
        // against it.
        mTeacherId = liveDataBean.getPushUserId();
        try {
            // A non-numeric channel id or app id throws NumberFormatException here; the outer
            // catch only prints it, so the room is not entered and no callback reaches
            // TRtcControl.
            int roomId = Integer.parseInt(allSignAuth.getChannelId());
            int AppId = Integer.parseInt(allSignAuth.getAppid());
            String userSig = allSignAuth.getToken();
            String PrivateMapKey = allSignAuth.getPrivateMapKey();

            String strRoomParam = "{\"Str_uc_params\":{\"pure_audio_push_mod\": 1}}";
            JSONObject jsonObject = new JSONObject();

            JSONObject uc_params = new JSONObject();
            try {
                uc_params.put("pure_audio_push_mod", 1);
                jsonObject.put("Str_uc_params", uc_params);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The last argument is the JSON string literal from above, sent with the room
            // parameters.
            mTRTCParams = new TRTCCloudDef.TRTCParams(AppId, allSignAuth.getUserId(), userSig, roomId, PrivateMapKey, strRoomParam);
            //直播房间主播角色为TRTCRoleAnchor，观众角色为TRTCRoleAudience
            mTRTCParams.role = TRTCCloudDef.TRTCRoleAudience;
            avRootViewForRtc.setVisibility(View.VISIBLE);
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
            // Remote audio stays muted from entry until onFirstVideoFrame for the teacher calls
            // setMuteAudio(false).
            setMuteAudio(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMuteAudio(boolean isSilence) {
        if (null != mTRTCCloud) {
            mTRTCCloud.muteAllRemoteAudio(isSilence);
        }
    }

    /**
     * muteSub picks the sub stream when true and the main stream when false; ava says whether that
     * stream is now available. For example (true, teacher, true) starts sub-stream rendering and
     * applies fit mode, and (false, teacher, false) stops the main view. Every call re-enables
     * receipt of all remote video, even for a non-teacher id, before the id check returns.
     */
    private void setPlayView(boolean muteSub, String userId, boolean ava) {
        if (null == mTRTCCloud) {
            return;
        }
        mTRTCCloud.muteAllRemoteVideoStreams(false);
        if (!mTeacherId.equals(userId)) {
            return;
        }
        if (ava) {
            if (muteSub) {
                mTRTCCloud.startRemoteSubStreamView(userId, avRootViewForRtc);
            } else {
                mTRTCCloud.startRemoteView(userId, avRootViewForRtc);
            }
            // The render parameters always target the sub stream type, whichever stream was just
            // started.
            setRemoteRenderParams(userId);

        } else if (muteSub) {
            mTRTCCloud.stopRemoteSubStreamView(userId);
        } else {
            mTRTCCloud.stopRemoteView(userId);
        }
    }

    /**
     * 设置远端辅流画面的渲染参数
     *
     * @param uid 远端用户 ID
     */
    private void setRemoteRenderParams(String uid) {
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        // FIT scales the whole frame into the view without cropping, leaving borders where aspect
        // ratios differ.
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        mTRTCCloud.setRemoteRenderParams(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, params);
    }

    @Override
    public void leaveChannel() {
        try {
            if (mTRTCCloud != null) {
                // The teacher's two views are stopped by id only when an id is known;
                // stopAllRemoteView then covers any other rendering.
                if (!TextUtils.isEmpty(mTeacherId)) {
                    mTRTCCloud.stopRemoteView(mTeacherId);
                    mTRTCCloud.stopRemoteSubStreamView(mTeacherId);
                }
                mTRTCCloud.stopAllRemoteView();
                mTRTCCloud.stopLocalAudio();
                mTRTCCloud.exitRoom();
                // With the field null, setMuteAudio, voiceChat and hangUp become no-ops;
                // destroySharedInstance runs even if no cloud was ever created.
                mTRTCCloud = null;
            }
            TRTCCloud.destroySharedInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连麦语音聊天
     */
    @Override
    public void voiceChat() {
        if (mTRTCCloud != null) {
            // The role must be anchor before local audio can be published; hangUp reverses both
            // steps in the same order.
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            mTRTCCloud.startLocalAudio();
        }
    }

    @Override
    public void hangUp() {
        if (mTRTCCloud != null) {
            mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            mTRTCCloud.stopLocalAudio();
        }
    }

    /**
     * Created with the object and attached in joinChannel; each callback reads tRtcControl when it
     * fires, so the controller may be set after construction.
     */
    TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {

        @Override
        public void onEnterRoom(long result) {
            Log.d(TAG, "#### onEnterRoom  =" + result);
            // Only failures are forwarded; a non-negative result means the room was entered and is
            // just logged.
            if (tRtcControl != null && result < 0) {
                tRtcControl.onJoinChannelResult(result);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            Log.d(TAG, "#### onExitRoom  =" + reason);
            super.onExitRoom(reason);
            if (tRtcControl != null) {
                tRtcControl.onLeaveChannelResult(reason);
            }
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {

        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "#### onError errCode =" + errCode + "  errMsg =" + errMsg);
            if (tRtcControl != null) {
                tRtcControl.onError(errCode);
            }
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            if (tRtcControl != null) {
                // A lost connection is reported through the same error path with the fixed code
                // -10000.
                tRtcControl.onError(-10000);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            Log.d(TAG, "#### onUserSubStreamAvailable  =" + userId);
            // Empty ids and non-teacher ids are dropped here; setPlayView repeats the teacher
            // check.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            if (!userId.equals(mTeacherId)) {
                return;
            }
            setPlayView(true, userId, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d(TAG, "#### onUserVideoAvailable  =" + userId);
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            if (!userId.equals(mTeacherId)) {
                return;
            }
            setPlayView(false, userId, available);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            // Only the teacher's first frame unmutes audio and notifies the controller, and
            // streamType is passed on so main and sub frames can be told apart.
            if (!userId.equals(mTeacherId)) {
                return;
            }
            setMuteAudio(false);
            if (tRtcControl != null) {
                tRtcControl.onFirstFramereceived(userId, "", "", streamType);
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            Log.d(TAG, "onSendFirstLocalAudioFrame: userId = ");
            if (tRtcControl != null) {
                // This event carries no user or stream data, so empty strings and zero are passed.
                tRtcControl.onFirstPacketSent("", "", "", 0);
            }
        }
    };

    /**
     * Needed before joinChannel for enter-room failures to be reported, since callbacks with no
     * controller only log.
     */
    public void settRtcControl(TRtcControl tRtcControl) {
        this.tRtcControl = tRtcControl;
    }


}
