/*
 * Plays a DASH stream through an AliyunVodPlayerView and exposes it as a BaseSdkEngineImpl.
 * joinChannel configures the view (screen kept on, autoplay, SEI enabled), registers the player
 * listeners, then prepares the player from the DASH URL in LiveVideoUrl. When preparation
 * completes, the prepared listener starts playback, keeps only the video tracks in mTrackInfos and
 * reports their count to the DashControl. setBit then maps a quality level onto those tracks by
 * list index. leaveChannel destroys the view and clears the field.
 */
package com.torteren.tzlive.dash;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.BaseSdkEngineImpl;
import com.torteren.tzlive.common.TzLiveBitType;
import com.torteren.tzlive.control.DashControl;
import com.torteren.tzlive.net.LiveVideoUrl;

import java.util.ArrayList;
import java.util.List;

public class DashTzSdkEngineImpl implements BaseSdkEngineImpl {

    public static final String TAG = "DashTzSdkEngineImpl";

    private Context mContext;

    private AliyunVodPlayerView aliyunVodPlayerView;

    private DashControl mDashControl;

    /**
     * Video tracks only, in the order the player's media info lists them; rebuilt on each prepare
     * and indexed by setBit.
     */
    private List<TrackInfo> mTrackInfos;

    /**
     * True after setBit took the Auto/Super branch; the track-changed listener returns early while
     * it is set.
     */
    private boolean mIsAuto;

    public DashTzSdkEngineImpl(Context context, AliyunVodPlayerView aliyunVodPlayerView) {
        this.mContext = context;
        this.aliyunVodPlayerView = aliyunVodPlayerView;
    }

    @Override
    public void joinChannel(Context context, AllSignAuth allSignAuth, LiveVideoUrl liveVideoUrl) {
        try {
            aliyunVodPlayerView.setKeepScreenOn(true);
            aliyunVodPlayerView.setAutoPlay(true);
            PlayerConfig config = aliyunVodPlayerView.getPlayerConfig();
            config.mEnableSEI = true;
            aliyunVodPlayerView.setPlayerConfig(config);
            aliyunVodPlayerView.setVisibility(View.VISIBLE);
            TzLiveBitType liveBitType = liveVideoUrl.getLiveBitType();
            String dashUrl = liveVideoUrl.getDash();
            // Listeners are registered before prepare so that the callbacks produced by this
            // prepare reach them.
            initListener();
            // A null or empty DASH URL skips preparation, so nothing is played and no prepared or
            // error callback follows.
            if (!TextUtils.isEmpty(dashUrl)) {
                playerPrepare(dashUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the URL in a UrlSource and hands it to the view; prepare() leads to the onPrepared
     * callback registered in initListener.
     */
    private void playerPrepare(String url) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliyunVodPlayerView.setLocalSource(urlSource);
        aliyunVodPlayerView.prepare();
    }

    private void initListener() {
        aliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (null != aliyunVodPlayerView) {
                    aliyunVodPlayerView.start();
                }
                // Filters the media info down to video tracks; a source with two video tracks and
                // one audio track yields a list of two.
                List<TrackInfo> trackInfos = aliyunVodPlayerView.getMediaInfo().getTrackInfos();
                mTrackInfos = new ArrayList<>(16);
                for (TrackInfo info : trackInfos) {
                    if (info.getType() == TrackInfo.Type.TYPE_VIDEO) {
                        mTrackInfos.add(info);
                    }
                }
                if (mDashControl != null) {
                    // Reports TzLiveAuto as the starting bit type together with the number of
                    // video tracks available.
                    mDashControl.onFirstFrameReceived(TzLiveBitType.TzLiveAuto, mTrackInfos.size());
                }

            }
        });

        aliyunVodPlayerView.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                if (mIsAuto) {
                    return;
                }
                DashControl dashControl = mDashControl;
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {


            }
        });
        aliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (mDashControl != null) {
                    // Forwards the player's numeric error code and message to the listener, if one
                    // is set.
                    mDashControl.onError(errorInfo.getCode().getValue(), errorInfo.getMsg());
                }
            }
        });
        aliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
    }

    @Override
    public void setMuteAudio(boolean muteAudio) {
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setMute(muteAudio);
        }
    }

    @Override
    public void leaveChannel() {
        try {
            if (aliyunVodPlayerView != null) {
                // Destroys the player view, then nulls the field so later setMuteAudio and
                // leaveChannel calls do nothing.
                aliyunVodPlayerView.onDestroy();
                aliyunVodPlayerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDashControl(DashControl dashControl) {
        mDashControl = dashControl;
    }

    /**
     * Maps a quality level to a video track: Auto and Super both call selectTrack(null) and report
     * TzLiveAuto, HD takes index 0, Flu index 1. When the index is missing, a short toast appears
     * and no event is sent. With three video tracks, HD picks the first and Flu the second; with
     * one track, Flu shows the toast. Needs onPrepared to have filled mTrackInfos and a
     * DashControl to be set.
     */
    public void setBit(TzLiveBitType bitType) {
        // Reset first so only the Auto/Super branch leaves it true.
        mIsAuto = false;
        switch (bitType) {
            case TzLiveAuto:
            case TzLiveSuper:
                mIsAuto = true;
                aliyunVodPlayerView.selectTrack(null);
                mDashControl.onSwitchBitInfo(TzLiveBitType.TzLiveAuto);
                break;
            case TzLiveHD:
                if (mTrackInfos.size() > 0) {
                    aliyunVodPlayerView.selectTrack(mTrackInfos.get(0));
                    mDashControl.onSwitchBitInfo(TzLiveBitType.TzLiveHD);
                } else {
                    Toast.makeText(mContext, "暂无该分辨率选择!", Toast.LENGTH_SHORT).show();
                }
                break;
            case TzLiveFlu:
                if (mTrackInfos.size() > 1) {
                    aliyunVodPlayerView.selectTrack(mTrackInfos.get(1));
                    mDashControl.onSwitchBitInfo(TzLiveBitType.TzLiveFlu);
                } else {
                    if (mTrackInfos.size() > 2) {
                        aliyunVodPlayerView.selectTrack(mTrackInfos.get(2));
                        mDashControl.onSwitchBitInfo(TzLiveBitType.TzLiveFlu);
                    } else {
                        Toast.makeText(mContext, "暂无该分辨率选择!", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void hangUp() {

    }

    @Override
    public void voiceChat() {

    }

}
