/*
 * Plays a live stream through one of five back ends (TRtc, AliRtc, RTMP, Agora, DASH) inside a
 * caller-supplied FrameLayout, and reports their events to a single TzEngineEventListener.
 * joinTzChannel binds the views, builds every engine and asks LiveNetManager for the live status.
 * The answer comes back through onGetLiveData, which either joins RTMP/DASH directly or, when RTC
 * is enabled, picks a provider in switchProvider. RTC providers first fetch a sign, which arrives
 * in onGetLiveSign and leads to joinRoom. The provider type in mTzLiveConfig, liveVideoUrl,
 * rtmpHand and mSwitchProviderType are shared by all these paths and by the control callbacks that
 * hand playback from one engine to another.
 */
package com.torteren.tzlive.live;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.torteren.tzlive.R;
import com.torteren.tzlive.agora.AgoraTzSdkEngineImpl;
import com.torteren.tzlive.alirtc.ALiTzSdkEngineImpl;
import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.RtmpTzSdkEngineImpl;
import com.torteren.tzlive.common.TzLiveBitType;
import com.torteren.tzlive.common.TzLiveProviderType;
import com.torteren.tzlive.common.TzSdkConfig;
import com.torteren.tzlive.control.AgoraRtcControl;
import com.torteren.tzlive.control.AliRtcControl;
import com.torteren.tzlive.control.DashControl;
import com.torteren.tzlive.control.RtmpRtcControl;
import com.torteren.tzlive.control.TRtcControl;
import com.torteren.tzlive.dash.AliyunVodPlayerView;
import com.torteren.tzlive.dash.DashTzSdkEngineImpl;
import com.torteren.tzlive.net.LiveVideoUrl;
import com.torteren.tzlive.net.UserServerHelper;
import com.torteren.tzlive.trtc.TRtcTzSdkEngineImpl;
import com.torteren.tzlive.utils.LiveNetManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * <p>
 * 模块外提供的功能访问接口
 */
public class TzLiveSdkEngineImpl extends TzLiveSdkEngine implements LiveNetManager.LiveDataListener {


    /**
     * Views bound by initView; each engine renders into one of them, and joinRoom hides the
     * containers of the engines not in use.
     */
    private TXCloudVideoView avRootViewForRtc;
    private FrameLayout aliLayout;
    private TXCloudVideoView rtmpLayout;
    private FrameLayout mAgoraPlayerContent;
    private AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Its provider type selects the engine in almost every switch below, so it must be updated
     * before joinRoom or a leave/mute call is expected to reach a new engine.
     */
    private TzSdkConfig mTzLiveConfig = new TzSdkConfig(); //配置信息
    private LiveNetManager mLiveNetManager;
    /**
     * Set when interactionTzChannel starts on RTMP. The first-frame callback of the TRtc, AliRtc
     * or Agora control then leaves RTMP, starts voiceChat on that engine and resets the flag.
     */
    private boolean rtmpHand;
    private TRtcTzSdkEngineImpl tRtcTzSdkEngine;
    private ALiTzSdkEngineImpl aLiTzSdkEngine;
    private RtmpTzSdkEngineImpl rtmpTzSdkEngine;
    private ProgressBar mPbLoading;
    /**
     * Set only by onGetLiveData; while it is null, switchProvider and switchingResolution return
     * without doing anything.
     */
    private LiveVideoUrl liveVideoUrl;
    private DashTzSdkEngineImpl mDashTzSdkEngine;
    private AgoraTzSdkEngineImpl mAgoraTzSdkEngine;

    private TzEngineEventListener mEventListener;
    /**
     * Provider code from LiveVideoUrl.getProvider() that selects the DASH engine, both in
     * switchProvider and in onGetLiveData.
     */
    public static final int TYPE_DASH = 5;

    private Context mContext;

    /**
     * Only the context is kept here; views and engines are created later by joinTzChannel, so
     * every other call needs that to have run first.
     */
    public TzLiveSdkEngineImpl(Context context) {
        mContext = context;
    }

    /**
     * 页面销毁时调用
     */
    @Override
    public void destroy() {
        // Leaves every engine that was created, not just the active one, because a resolution
        // switch or voice hand-off can leave more than one engine joined. Before joinTzChannel all
        // engines are null and nothing happens.
        if (rtmpTzSdkEngine != null) {
            rtmpTzSdkEngine.leaveChannel();
        }
        if (tRtcTzSdkEngine != null) {
            tRtcTzSdkEngine.leaveChannel();
        }

        if (aLiTzSdkEngine != null) {
            aLiTzSdkEngine.leaveChannel();
        }
        if (mAgoraTzSdkEngine != null) {
            mAgoraTzSdkEngine.leaveChannel();
        }

        if (mDashTzSdkEngine != null) {
            mDashTzSdkEngine.leaveChannel();
        }
    }

    /**
     * 获取直播地址，并获取视频播放权限
     *
     * @param videoViewRoot
     */
    @Override
    public void joinTzChannel(FrameLayout videoViewRoot, String autoVarName, String autoTz, String autoToken) {

        // Cleared so that a hand-off pending from an earlier session cannot fire on the first RTC
        // frame of this one.
        rtmpHand = false;
        // Views and engines must exist before the network answer, because onGetLiveData and
        // onGetLiveSign go straight to joinRoom.
        initViewControl(videoViewRoot);
        // A new manager is made for each join, and the listener is attached before the request so
        // its result reaches onGetLiveData or onLiveStatusError.
        mLiveNetManager = new LiveNetManager(autoToken, autoVarName, autoTz);
        mLiveNetManager.setDataListener(this);
        mLiveNetManager.getLiveStatu(autoVarName, autoToken);
    }

    /**
     * The failure is dropped when no listener has been set.
     */
    private void getLiveStatusError(int statu, String message, TzLiveProviderType tzLiveRtmp) {
        if (mEventListener != null) {
            mEventListener.onJoinNetResult(statu, message, tzLiveRtmp);
        }
    }

    private void initViewControl(FrameLayout videoViewRoot) {

        initView(videoViewRoot);

        createSdkEngineImpl();

    }

    private void initView(FrameLayout videoViewRoot) {
        // videoViewRoot must contain all six ids; the containers fetched here are used without
        // null checks in joinRoom and rtcLeaveChannel.
        avRootViewForRtc = videoViewRoot.findViewById(R.id.trtc_video_view);
        rtmpLayout = videoViewRoot.findViewById(R.id.ijkPlayer_content);
        mPbLoading = videoViewRoot.findViewById(R.id.pb_loading);
        aliLayout = videoViewRoot.findViewById(R.id.aliPlayer_content);
        mAgoraPlayerContent = videoViewRoot.findViewById(R.id.agoraPlayer_content);
        mAliyunVodPlayerView = videoViewRoot.findViewById(R.id.video_view);
    }

    //创建各播放器引擎
    private void createSdkEngineImpl() {
        // All five engines are built up front, whatever the provider turns out to be, so a later
        // switch (for example to RTMP when changing resolution) finds its engine ready. Each
        // engine is wired to the matching control callback defined at the end of the class.
        aLiTzSdkEngine = new ALiTzSdkEngineImpl(mContext, aliLayout);
        aLiTzSdkEngine.setAliRtcControl(aliRtcControl);

        tRtcTzSdkEngine = new TRtcTzSdkEngineImpl(mContext, avRootViewForRtc);
        tRtcTzSdkEngine.settRtcControl(tRtcControl);

        rtmpTzSdkEngine = new RtmpTzSdkEngineImpl(mContext, rtmpLayout);
        rtmpTzSdkEngine.setRtmpRtcControl(rtmpRtcControl);

        mAgoraTzSdkEngine = new AgoraTzSdkEngineImpl(mContext, mAgoraPlayerContent);
        mAgoraTzSdkEngine.setAgoraRtcControl(mAgoraRtcControl);

        mDashTzSdkEngine = new DashTzSdkEngineImpl(mContext, mAliyunVodPlayerView);
        mDashTzSdkEngine.setDashControl(mDashControl);

    }

    /**
     * 获取直播后，选择拉地址类型
     */
    private void switchProvider() {
        if (liveVideoUrl == null)
            return;

        // Provider code mapping: 1 is TRtc, 3 is AliRtc, 4 is Agora, 5 is DASH, and any other
        // value (for example 0 or 2) falls to RTMP. The three RTC types request a sign first, and
        // joinRoom runs later from onGetLiveSign; DASH and RTMP join at once with no auth.
        int provider = liveVideoUrl.getProvider();

        switch (provider) {
            case 1:
                mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveTRtc);
                mLiveNetManager.getLiveSign(liveVideoUrl, mTzLiveConfig);
                break;


            case 3:
                mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveAliRtc);
                mLiveNetManager.getLiveSign(liveVideoUrl, mTzLiveConfig);

                break;

            case 4:
                mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveAgoraRtc);
                mLiveNetManager.getLiveSign(liveVideoUrl, mTzLiveConfig);

                break;


            case TYPE_DASH:
                mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveDash);
                joinRoom(null, liveVideoUrl);

                break;
            default:
                mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveRtmp);
                joinRoom(null, liveVideoUrl);

        }


    }

    @Override
    public void setEnableRtc(boolean enableRtc) {
        // Read only when onGetLiveData runs, so it must be set before the live data arrives to
        // have any effect.
        mTzLiveConfig.setEnableRtc(enableRtc);
    }

    /**
     * 获取直播权限后，加入房间
     *
     * @param signAuth
     */
    private void joinRoom(AllSignAuth signAuth, LiveVideoUrl liveVideoUrl) {

        // Caches the sign (null on the RTMP and DASH paths) in the shared config.
        mTzLiveConfig.setCachedAuthorInfo(signAuth);

        // The Agora container is hidden on every path, the Agora path included; no case shows it
        // again.
        mAgoraPlayerContent.setVisibility(View.GONE);//先一直隐藏

        // Each case hides the RTC containers of the other engines; the RTMP layout and the DASH
        // view are not changed here.
        switch (mTzLiveConfig.getTzLiveProviderType()) {
            case TzLiveTRtc:
                aliLayout.setVisibility(View.GONE);
                mAgoraPlayerContent.setVisibility(View.GONE);//先一直隐藏

                tRtcTzSdkEngine.joinChannel(mContext, signAuth, liveVideoUrl);
                break;
            case TzLiveAliRtc:
                avRootViewForRtc.setVisibility(View.GONE);
                mAgoraPlayerContent.setVisibility(View.GONE);//先一直隐藏

                aLiTzSdkEngine.joinChannel(mContext, signAuth, liveVideoUrl);
                break;
            case TzLiveRtmp:
                avRootViewForRtc.setVisibility(View.GONE);
                aliLayout.setVisibility(View.GONE);
                mAgoraPlayerContent.setVisibility(View.GONE);//先一直隐藏

                rtmpTzSdkEngine.joinChannel(mContext, null, liveVideoUrl);
                break;

            case TzLiveAgoraRtc:
                avRootViewForRtc.setVisibility(View.GONE);
                aliLayout.setVisibility(View.GONE);

                mAgoraTzSdkEngine.joinChannel(mContext, signAuth, liveVideoUrl);
                break;

            case TzLiveDash:
                avRootViewForRtc.setVisibility(View.GONE);
                aliLayout.setVisibility(View.GONE);

                mDashTzSdkEngine.joinChannel(mContext, null, liveVideoUrl);
                break;

        }
    }

    /**
     * 退出视频流
     */
    @Override
    public void leaveTzChannel() {
        // Only the engine of the current provider type is left. An RTC engine remembered in
        // mSwitchProviderType is left by rtcLeaveChannel or destroy, not here.
        switch (mTzLiveConfig.getTzLiveProviderType()) {
            case TzLiveTRtc:
                if (tRtcTzSdkEngine != null) {
                    tRtcTzSdkEngine.leaveChannel();
                }
                break;
            case TzLiveAliRtc:
                if (aLiTzSdkEngine != null) {
                    aLiTzSdkEngine.leaveChannel();
                }
                break;
            case TzLiveRtmp:
                if (rtmpTzSdkEngine != null) {
                    rtmpTzSdkEngine.leaveChannel();
                }
                break;

            case TzLiveAgoraRtc:
                if (mAgoraTzSdkEngine != null) {
                    mAgoraTzSdkEngine.leaveChannel();
                }
                break;

            case TzLiveDash:
                if (mDashTzSdkEngine != null) {
                    mDashTzSdkEngine.leaveChannel();
                }
                break;

        }
    }

    /**
     * 设置配置参数,在获取直播地址前调用设置
     */
    @Override
    public void setNetSet(String tz_net_set) {
        // Per its doc comment, must run before joinTzChannel, since the status and sign requests
        // are made by UserServerHelper-backed code after this.
        UserServerHelper.initParams(tz_net_set);
    }

    /**
     * 连麦
     */
    @Override
    public void interactionTzChannel() {
        // Clearing the remembered provider makes rtcLeaveChannel return early, so an RTMP first
        // frame cannot tear down the RTC engine that is about to carry the voice chat.
        mSwitchProviderType = null;
        switch (mTzLiveConfig.getTzLiveProviderType()) {
            case TzLiveTRtc:
                tRtcTzSdkEngine.voiceChat();
                break;
            case TzLiveAliRtc:
                aLiTzSdkEngine.voiceChat();
                break;
            // RTMP keeps playing while switchProvider re-routes to the RTC provider from the live
            // data. That provider's first-frame callback then leaves RTMP and starts voiceChat. If
            // the provider code is DASH or falls to RTMP, no RTC engine joins and rtmpHand stays
            // true. DASH has no case here, so the call does nothing on DASH.
            case TzLiveRtmp://rtmp随时进行连麦
                rtmpHand = true;
                liveVideoUrl.setLiveBitType(TzLiveBitType.TzLiveAuto);
                switchProvider();

                break;
            case TzLiveAgoraRtc:
                mAgoraTzSdkEngine.voiceChat();

                break;
        }
    }

    /**
     * 切换分辨率
     */
    @Override
    public void switchingResolution(TzLiveBitType liveBitType) {

        // Nothing to switch until the live data has arrived.
        if (liveVideoUrl == null)
            return;

        // DASH stays on its own engine; only the bit type is passed on.
        if (mTzLiveConfig.getTzLiveProviderType() == TzLiveProviderType.TzLiveDash) {
            //DASH 由播放器内部切换分辨率
            mDashTzSdkEngine.setBit(liveBitType);
            return;
        }


        // A no-op only on RTMP: RTMP already at HD asked for HD returns here, while an RTC
        // provider asked for HD still moves to RTMP.
        if (liveVideoUrl.getLiveBitType() == liveBitType && mTzLiveConfig.getTzLiveProviderType() == TzLiveProviderType.TzLiveRtmp) {
            return;
        }


        // Runs before the provider type is overwritten, so setMuteAudio still reaches the RTC
        // engine and keeps it silent while the RTMP stream loads.
        if (mTzLiveConfig.getTzLiveProviderType() != TzLiveProviderType.TzLiveRtmp) {
            setMuteAudio(true);
        }

        liveVideoUrl.setLiveBitType(liveBitType);

        if (mTzLiveConfig.getTzLiveProviderType() != TzLiveProviderType.TzLiveRtmp) {
            mSwitchProviderType = mTzLiveConfig.getTzLiveProviderType();
        }
        mTzLiveConfig.setTzLiveProviderType(TzLiveProviderType.TzLiveRtmp);
        // Shown until the RTMP control reports its first frame.
        mPbLoading.setVisibility(View.VISIBLE);
        rtmpTzSdkEngine.joinChannel(mContext, null, liveVideoUrl);

    }

    @Override
    public void setMuteAudio(boolean isChecked) {
        // Routes to the engine of the current provider type only; a null engine (before
        // joinTzChannel) is skipped.
        switch (mTzLiveConfig.getTzLiveProviderType()) {
            case TzLiveTRtc:
                if (tRtcTzSdkEngine != null) {
                    tRtcTzSdkEngine.setMuteAudio(isChecked);
                }
                break;
            case TzLiveAliRtc:
                if (aLiTzSdkEngine != null) {
                    aLiTzSdkEngine.setMuteAudio(isChecked);
                }
                break;
            case TzLiveRtmp:
                if (rtmpTzSdkEngine != null) {
                    rtmpTzSdkEngine.setMuteAudio(isChecked);
                }
                break;

            case TzLiveAgoraRtc:
                if (mAgoraTzSdkEngine != null) {
                    mAgoraTzSdkEngine.setMuteAudio(isChecked);
                }
                break;
            case TzLiveDash:
                if (mDashTzSdkEngine != null) {
                    mDashTzSdkEngine.setMuteAudio(isChecked);
                }
                break;
        }
    }

    /**
     * 结束连麦
     */
    @Override
    public void interactionEndTzChannel() {
        // RTMP and DASH have no voice chat to hang up, so the call does nothing for them.
        switch (mTzLiveConfig.getTzLiveProviderType()) {
            case TzLiveTRtc:
                tRtcTzSdkEngine.hangUp();
                break;
            case TzLiveAliRtc:
                aLiTzSdkEngine.hangUp();
                break;
            case TzLiveAgoraRtc:
                mAgoraTzSdkEngine.hangUp();
                break;
        }
    }


    /**
     * 非rtmp推流退出
     */
    private void rtcLeaveChannel() {
        // Only an RTC engine left behind by switchingResolution needs leaving; null means no
        // switch is pending.
        if (mSwitchProviderType == null || mSwitchProviderType == TzLiveProviderType.TzLiveRtmp || mSwitchProviderType == TzLiveProviderType.TzLiveDash) {

            return;
        }
        // RTMP is now showing, so every RTC container is hidden before its engine is left.
        avRootViewForRtc.setVisibility(View.GONE);
        aliLayout.setVisibility(View.GONE);
        mAgoraPlayerContent.setVisibility(View.GONE);
        switch (mSwitchProviderType) {
            case TzLiveTRtc:
                if (tRtcTzSdkEngine != null) {
                    tRtcTzSdkEngine.leaveChannel();
                }
                break;
            case TzLiveAliRtc:
                if (aLiTzSdkEngine != null) {
                    aLiTzSdkEngine.leaveChannel();
                }
                break;
            case TzLiveAgoraRtc:
                if (mAgoraTzSdkEngine != null) {
                    mAgoraTzSdkEngine.leaveChannel();
                }
                break;
        }
        // Cleared so that a later RTMP first frame, for example after another resolution change,
        // does not leave an engine twice.
        mSwitchProviderType = null;
    }

    @Override
    public void setmEventListener(TzEngineEventListener mEventListener) {
        this.mEventListener = mEventListener;
    }


    //所有的失败回调
    @Override
    public void onLiveStatusError(int code, String data, TzLiveProviderType tzLiveRtmp) {
        // Every failure from LiveNetManager is forwarded unchanged.
        getLiveStatusError(code, data, tzLiveRtmp);
    }


    /**
     * Written by switchingResolution, read and cleared by rtcLeaveChannel, and cleared by
     * interactionTzChannel.
     */
    private TzLiveProviderType mSwitchProviderType;//切换rtmp时，储存前一个拉流方式


    /**
     * 获取直播地址成功，刷新视频界面
     *
     * @param liveVideoUrl
     */
    @Override
    public void onGetLiveData(LiveVideoUrl liveVideoUrl, int provider) {
        // Kept for later resolution switches, voice hand-off and the sign callback, which joins
        // with this stored URL.
        this.liveVideoUrl = liveVideoUrl;

        // With RTC enabled, the provider code decides the engine at auto bit type. Otherwise only
        // DASH or RTMP is used, at HD: for example provider 1 with RTC disabled plays through
        // RTMP.
        if (mTzLiveConfig.isEnableRtc()) {
            liveVideoUrl.setLiveBitType(TzLiveBitType.TzLiveAuto);
            switchProvider();
        } else {
            liveVideoUrl.setLiveBitType(TzLiveBitType.TzLiveHD);//正常拉流默认都是高清


            mTzLiveConfig.setTzLiveProviderType(provider == TYPE_DASH ? TzLiveProviderType.TzLiveDash : TzLiveProviderType.TzLiveRtmp);


            joinRoom(null, liveVideoUrl);
        }
    }

    /**
     * 获取直播权限成功
     */
    @Override
    public void onGetLiveSign(AllSignAuth allSignAuth) {
        // The provider type was already set by switchProvider before the sign was requested, so
        // joinRoom picks the matching RTC engine.
        joinRoom(allSignAuth, liveVideoUrl);
    }

    /**
     * RTMP callbacks; OnInfo forwards only the info code and drops tzLiveNormalBit.
     */
    RtmpRtcControl rtmpRtcControl = new RtmpRtcControl() {
        @Override
        public void onError(int errorCode, String errroMessage) {
            if (mEventListener != null) {
                mEventListener.onOccurError(errorCode, TzLiveProviderType.TzLiveRtmp);
            }
        }

        @Override
        public void OnInfo(int info, int tzLiveNormalBit) {
            if (mEventListener != null) {
                mEventListener.onOccurInfo(info, TzLiveProviderType.TzLiveRtmp);
            }

        }

        @Override
        public void onFirstFramereceived(TzLiveBitType tzLiveBitType) {
            if (mEventListener != null) {
                mEventListener.onFirstFramereceived("", TzLiveProviderType.TzLiveRtmp);
            }
            // Hides the spinner that switchingResolution shows.
            mPbLoading.setVisibility(View.GONE);

            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(tzLiveBitType);
            }

            // The RTMP picture is up, so the RTC engine it replaced can be left without a blank
            // gap.
            rtcLeaveChannel();
        }
    };


    /**
     * TRtc callbacks, forwarded to the listener tagged as TRtc; first frames always report the
     * auto bit type.
     */
    TRtcControl tRtcControl = new TRtcControl() {
        @Override
        public void onJoinChannelResult(long joinChannelResult) {
            if (mEventListener != null) {
                mEventListener.onJoinChannelResult(joinChannelResult, TzLiveProviderType.TzLiveTRtc);
            }
        }

        @Override
        public void onLeaveChannelResult(int result) {
            if (mEventListener != null) {
                mEventListener.onLeaveChannelResult(result, TzLiveProviderType.TzLiveTRtc);
            }
        }

        @Override
        public void onError(int errorCode) {
            if (mEventListener != null) {
                mEventListener.onOccurError(errorCode, TzLiveProviderType.TzLiveTRtc);
            }
        }

        @Override
        public void onFirstFramereceived(String videoId, String resolution, String fps, int bitrate) {
            if (mEventListener != null) {
                mEventListener.onFirstFramereceived(videoId, TzLiveProviderType.TzLiveTRtc);
            }
            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(TzLiveBitType.TzLiveAuto);
            }


            // Completes the hand-off started by interactionTzChannel on RTMP: RTMP is left only
            // once TRtc shows video, and voice chat starts on TRtc.
            if (rtmpHand) { //连麦接通后切换到非rtmp流退出rtmp
                rtmpTzSdkEngine.leaveChannel();
                tRtcTzSdkEngine.voiceChat();
                rtmpHand = false;
            }
        }

        @Override
        public void onFirstPacketSent(String videoId, String resolution, String fps, int bitrate) {
            if (mEventListener != null) {
                mEventListener.onFirstPacketSent(videoId, TzLiveProviderType.TzLiveTRtc);
            }

        }
    };

    /**
     * AliRtc callbacks, forwarded tagged as AliRtc, with the same first-frame hand-off from RTMP
     * as the TRtc control.
     */
    AliRtcControl aliRtcControl = new AliRtcControl() {
        @Override
        public void onJoinChannelResult(int result) {
            if (mEventListener != null) {
                mEventListener.onJoinChannelResult(result, TzLiveProviderType.TzLiveAliRtc);
            }
        }

        @Override
        public void onLeaveChannelResult(int result) {
            if (mEventListener != null) {
                mEventListener.onLeaveChannelResult(result, TzLiveProviderType.TzLiveAliRtc);
            }
        }

        @Override
        public void onError(int errorCode) {
            if (mEventListener != null) {
                mEventListener.onOccurError(errorCode, TzLiveProviderType.TzLiveAliRtc);
            }
        }

        @Override
        public void onFirstFramereceived(String videoId, String resolution, String fps, int bitrate) {
            if (mEventListener != null) {
                mEventListener.onFirstFramereceived(videoId, TzLiveProviderType.TzLiveAliRtc);
            }
            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(TzLiveBitType.TzLiveAuto);
            }

            // Leaves RTMP and starts AliRtc voice chat only when the first frame closes an RTMP
            // voice hand-off.
            if (rtmpHand) {
                rtmpTzSdkEngine.leaveChannel();
                aLiTzSdkEngine.voiceChat();
                rtmpHand = false;
            }
        }

        @Override
        public void onFirstPacketSent(String videoId, String resolution, String fps, int bitrate) {
            if (mEventListener != null) {
                mEventListener.onFirstPacketSent(videoId, TzLiveProviderType.TzLiveAliRtc);
            }
        }
    };


    /**
     * DASH callbacks; the first frame passes its duration to the listener as the id string, for
     * example 1200 becomes "1200".
     */
    DashControl mDashControl = new DashControl() {
        @Override
        public void onError(int errorCode, String errorExtra) {
            if (mEventListener != null) {
                mEventListener.onOccurError(errorCode, TzLiveProviderType.TzLiveDash);
            }
        }

        @Override
        public void onSwitchBitInfo(TzLiveBitType tzLiveBitType) {
            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(tzLiveBitType);
            }
        }

        @Override
        public void onFirstFrameReceived(TzLiveBitType tzLiveBitType, int duration) {
            if (mEventListener != null) {
                mEventListener.onFirstFramereceived(String.valueOf(duration), TzLiveProviderType.TzLiveDash);
            }
            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(tzLiveBitType);
            }
        }
    };


    /**
     * Agora callbacks, forwarded tagged as Agora; ids are reported as empty strings and elapsed
     * times are dropped.
     */
    AgoraRtcControl mAgoraRtcControl = new AgoraRtcControl() {
        @Override
        public void onJoinChannelResult(int mError) {
            if (mEventListener != null) {
                mEventListener.onJoinChannelResult(mError, TzLiveProviderType.TzLiveAgoraRtc);
            }
        }

        @Override
        public void onLeaveChannelResult(int stats) {
            if (mEventListener != null) {
                mEventListener.onLeaveChannelResult(stats, TzLiveProviderType.TzLiveAgoraRtc);
            }

        }

        @Override
        public void onError(int error) {
            if (mEventListener != null) {
                mEventListener.onOccurError(error, TzLiveProviderType.TzLiveAgoraRtc);
            }
        }

        @Override
        public void onFirstFramereceived(int elapsed) {
            if (mEventListener != null) {
                mEventListener.onFirstFramereceived("", TzLiveProviderType.TzLiveAgoraRtc);
            }
            if (mEventListener != null) {
                mEventListener.onSwitchBitInfo(TzLiveBitType.TzLiveAuto);
            }

            // Same RTMP hand-off as the other RTC controls, ending in Agora voice chat.
            if (rtmpHand) {
                rtmpTzSdkEngine.leaveChannel();
                mAgoraTzSdkEngine.voiceChat();
                rtmpHand = false;
            }

        }

        @Override
        public void onFirstPacketSent(int elapsed) {
            if (mEventListener != null) {
                mEventListener.onFirstPacketSent("", TzLiveProviderType.TzLiveAgoraRtc);
            }


        }


    };
}
