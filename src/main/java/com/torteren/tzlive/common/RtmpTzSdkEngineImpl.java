/*
 * Plays a live RTMP stream in a TXCloudVideoView and reports playback events to an optional
 * RtmpRtcControl. joinChannel stops any previous player and creates a new one bound to the view.
 * It then picks the stream URL for the requested bitrate type and starts playing. The play
 * listener maps player event codes to control callbacks for connect success, the first frame and
 * several failure codes. voiceChat and hangUp are empty, and leaveChannel stops and drops the
 * player on the UI thread.
 */
package com.torteren.tzlive.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.torteren.tzlive.control.RtmpRtcControl;
import com.torteren.tzlive.net.LiveVideoUrl;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.webrtc.ali.ThreadUtils;

/**
 * @Description: Rtmp直播
 */
public class RtmpTzSdkEngineImpl implements BaseSdkEngineImpl {
    public final static String TAG = RtmpTzSdkEngineImpl.class.getSimpleName();
    /**
     * Replaced on each joinChannel call by the context passed there.
     */
    private Context mContext;
    private TXLivePlayer mLivePlayer;
    private RtmpRtcControl rtmpRtcControl;
    /**
     * Bitrate type of the current stream; it is handed back to the control with the first frame.
     */
    private TzLiveBitType mLiveBitType;
    private TXCloudVideoView avRootViewForUrl;

    public RtmpTzSdkEngineImpl(Context mContext, TXCloudVideoView avRootViewForUrl) {
        this.mContext = mContext;
        this.avRootViewForUrl = avRootViewForUrl;
    }

    @Override
    public void hangUp() {

    }

    /**
     * authToken is not read here; videoUrl must be non-null because its bitrate type is read
     * directly.
     */
    @Override
    public void joinChannel(Context context, AllSignAuth authToken, LiveVideoUrl videoUrl) {
        this.mContext = context;
        // Stopping the previous player first keeps repeated joins from leaving two players
        // rendering into the same view.
        if (mLivePlayer != null)  mLivePlayer.stopPlay(true);
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setPlayListener(playListener);
        mLivePlayer.setPlayerView(avRootViewForUrl);
        mLivePlayer.setPlayListener(playListener);
        avRootViewForUrl.setVisibility(View.VISIBLE);
        mLiveBitType = videoUrl.getLiveBitType();
        String rtmpUrl;
        // Super uses the original stream and HD the high stream; Auto, Flu and any other type fall
        // back to the standard stream. Example: TzLiveFlu leads to getStandardRtmp(). A null type
        // would throw at the switch.
        switch (mLiveBitType){
            case TzLiveSuper:
                rtmpUrl=videoUrl.getOriginalRtmp();
                break;
            case TzLiveHD:
                rtmpUrl=videoUrl.getHighRtmp();
                break;
            default: rtmpUrl=videoUrl.getStandardRtmp();
                break;
        }
        // An empty or null URL leaves the player created and the view visible, but nothing plays
        // and no error reaches the control.
        if (!TextUtils.isEmpty(rtmpUrl)) {
            mLivePlayer.startPlay(rtmpUrl, 0);
        }
    }

    @Override
    public void voiceChat() {

    }

    @Override
    public void setMuteAudio(boolean isMute) {
        if (mLivePlayer == null) {
            return;
        }
        mLivePlayer.setMute(isMute);
    }

    /**
     * -2301 is reported as a network disconnect and -2303 to -2305 as a playback failure. 2003
     * (first I-frame) passes the bitrate type to the control and 2001 (connect success) calls
     * OnInfo. Other codes are only logged or ignored.
     */
    private ITXLivePlayListener playListener = new ITXLivePlayListener() {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            Log.d(TAG, "#####  onPlayEvent event = " + event + " params = " + param.toString());
            if (event == -2301) {
                // 链接失败
                if (rtmpRtcControl != null) rtmpRtcControl.onError(event, "PLAY_ERR_NET_DISCONNECT");
            } else if (event == 2012) {
                // 不处理
            } else if (event == 2003) {
                if (rtmpRtcControl != null) rtmpRtcControl.onFirstFramereceived(mLiveBitType);
                Log.d(TAG, "#####  onPlayEvent PLAY_EVT_RCV_FIRST_I_FRAME= " + event);
            } else if (event == 2001) {
                if (rtmpRtcControl != null)
                    rtmpRtcControl.OnInfo(event,10000);
                Log.d(TAG, "#####  onPlayEvent PLAY_EVT_CONNECT_SUCC= " + event);
            } else if (event == 2002) {
                Log.d(TAG, "#####  onPlayEvent PLAY_EVT_RTMP_STREAM_BEGIN= " + event);
            } else if (event == 2004) {
                Log.d(TAG, "#####  onPlayEvent PLAY_EVT_PLAY_BEGIN= " + event);
            } else if (event == 2007) {
                Log.d(TAG, "#####  onPlayEvent PLAY_EVT_PLAY_LOADING= " + event);
            } else if (event == -2303 || event == -2304 || event == -2305) {
                if (rtmpRtcControl != null) rtmpRtcControl.onError(event, "播放失败");
            }
        }

        @Override
        public void onNetStatus(Bundle bundle) {

        }
    };

    /**
     * Detaches the listener first so no events reach the control during teardown, stops the player
     * only if it is playing, then drops it; the control itself is kept.
     */
    @Override
    public void leaveChannel() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLivePlayer != null) {
                    mLivePlayer.setPlayListener(null);
                    if (mLivePlayer.isPlaying()) {
                        mLivePlayer.stopPlay(true);
                    }
                    mLivePlayer = null;
                }
            }
        });
    }

    /**
     * Optional; each event handler checks it for null before calling it.
     */
    public void setRtmpRtcControl(RtmpRtcControl rtmpRtcControl) {
        this.rtmpRtcControl = rtmpRtcControl;
    }
}
