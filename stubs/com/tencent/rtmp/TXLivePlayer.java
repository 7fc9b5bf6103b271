// Stand-in for Tencent LiteAV (TXLivePlayer): takes the stream address, shows a surface, reports the play events.
package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Play type 0 takes an rtmp:// address, the other types an http(s) one. A playable address is
 * answered, on the main looper, with connected (2001), stream begin (2002), first I-frame (2003)
 * and play begin (2004); no frames are decoded, the surface stays blank.
 */
public class TXLivePlayer {

    private static final int[] START_EVENTS = {2001, 2002, 2003, 2004};

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private TXCloudVideoView mPlayerView;
    private SurfaceView mSurface;
    private boolean mPlaying;

    public TXLivePlayer(Context context) {
    }

    /** The blank surface always fills the view, whatever the mode. */
    public void setRenderMode(int mode) {
    }

    /**
     * This stub never calls onNetStatus; LiteAV reports the network status to it at regular
     * intervals while playing.
     */
    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public int startPlay(String url, int type) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Every type but 0 takes an http(s) address here, and no type is refused; LiteAV returns
        // -3 for a play type it does not know.
        boolean fits = type == 0 ? "rtmp".equalsIgnoreCase(scheme)
                : "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        if (!fits || TextUtils.isEmpty(uri.getHost())) {
            return -2;
        }
        stopPlay(true);
        mPlaying = true;
        if (mPlayerView != null) {
            mSurface = new SurfaceView(mPlayerView.getContext());
            mPlayerView.addView(mSurface, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (final int event : START_EVENTS) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPlaying && mListener != null) {
                        Bundle param = new Bundle();
                        param.putString("EVT_MSG", "event " + event + " for " + url);
                        mListener.onPlayEvent(event, param);
                    }
                }
            });
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mMainHandler.removeCallbacksAndMessages(null);
        if (clearLastFrame && mSurface != null && mSurface.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSurface.getParent()).removeView(mSurface);
            mSurface = null;
        }
        return 0;
    }

    /** No sound is decoded, so there is nothing to mute. */
    public void setMute(boolean mute) {
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
