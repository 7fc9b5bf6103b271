// Stand-in for the Aliyun player SDK (AliPlayer): takes the stream address and reports prepared or error on the main looper.
package com.aliyun.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

/**
 * An http(s) or rtmp address with a host is prepared; any other is reported as an error. The
 * stream itself is never read, so a prepared stream lists no tracks and no frame is drawn.
 */
public class AliPlayer implements IPlayer {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig mConfig = new PlayerConfig();
    private UrlSource mSource;
    private MediaInfo mMediaInfo;
    private OnPreparedListener mOnPreparedListener;
    private OnTrackChangedListener mOnTrackChangedListener;
    private OnErrorListener mOnErrorListener;

    public AliPlayer(Context context) {
    }

    /** No frame is ever decoded, so playing or not shows the same. */
    public void setAutoPlay(boolean autoPlay) {
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    public void setDataSource(UrlSource source) {
        mSource = source;
        mMediaInfo = null;
    }

    public void prepare() {
        final String address = mSource == null ? null : mSource.getUri();
        Uri uri = TextUtils.isEmpty(address) ? null : Uri.parse(address);
        String scheme = uri == null ? null : uri.getScheme();
        if (uri == null || TextUtils.isEmpty(uri.getHost()) || !("http".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme) || "rtmp".equalsIgnoreCase(scheme))) {
            final OnErrorListener listener = mOnErrorListener;
            if (listener != null) {
                mMainHandler.post(() -> listener.onError(new ErrorInfo(ErrorCode.ERROR_INVALID_SOURCE,
                        "invalid source: " + address)));
            }
            return;
        }
        mMainHandler.post(() -> {
            mMediaInfo = new MediaInfo();
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
        });
    }

    /** No frame is ever decoded, so playing or not shows the same. */
    public void start() {
    }

    /** No frame is ever drawn, so the surface is not used. */
    public void setDisplay(SurfaceHolder holder) {
    }

    /** No frame is ever drawn, so a new surface size changes nothing. */
    public void surfaceChanged() {
    }

    /** No sound is decoded, so there is nothing to mute. */
    public void setMute(boolean mute) {
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    /** A null track asks for automatic choice, which needs no report. */
    public void selectTrack(TrackInfo trackInfo) {
        final OnTrackChangedListener listener = mOnTrackChangedListener;
        if (trackInfo == null || listener == null) {
            return;
        }
        boolean known = mMediaInfo != null && mMediaInfo.getTrackInfos().contains(trackInfo);
        mMainHandler.post(() -> {
            if (known) {
                listener.onChangedSuccess(trackInfo);
            } else {
                listener.onChangedFail(trackInfo, new ErrorInfo(ErrorCode.ERROR_TRACK_NOT_FOUND, "no such track"));
            }
        });
    }

    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
        mMediaInfo = null;
        mSource = null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        mOnTrackChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /** A live stream never ends, so this listener is never called. */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }
}
