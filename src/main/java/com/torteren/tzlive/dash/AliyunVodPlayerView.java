/*
 * Wraps one AliPlayer in a FrameLayout and draws it on a SurfaceView that fills the frame. A
 * SurfaceHolder callback attaches the player's display when the surface is created, tells the
 * player of size changes and detaches the display when the surface goes away. The public methods
 * forward to whichever player the field holds at that moment. onDestroy releases that player and
 * puts a fresh one in its place, so the view can stay in the layout and be used again.
 */
package com.torteren.tzlive.dash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

/**
 * @Description: DASH 播放视图，包一个阿里云播放器
 */
public class AliyunVodPlayerView extends FrameLayout {

    /**
     * Not final because onDestroy swaps in a new player; the surface callback reads this field on
     * each call, so it always reaches the current player.
     */
    private AliPlayer mAliPlayer;
    private final SurfaceView mSurfaceView;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAliPlayer = new AliPlayer(context);
        // 播放器画在这个 SurfaceView 上
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Android calls these as the surface is created, resized and destroyed; clearing the
        // display on destroy leaves the player holding no surface that no longer exists.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mAliPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mAliPlayer.setDisplay(null);
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mAliPlayer.setConfig(config);
    }

    public void setLocalSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void setMute(boolean mute) {
        mAliPlayer.setMute(mute);
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    /**
     * null 为自动选择
     */
    public void selectTrack(TrackInfo trackInfo) {
        mAliPlayer.selectTrack(trackInfo);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mAliPlayer.setOnTrackChangedListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    /**
     * 释放播放器；视图留在布局中，下次进入时换一个新的播放器
     */
    public void onDestroy() {
        mAliPlayer.release();
        // The new player starts with none of the listeners, config, source or auto-play set on the
        // released one, so a caller must set them again before the next prepare.
        mAliPlayer = new AliPlayer(getContext());
        // surfaceCreated does not fire again while the surface already exists, so a still-valid
        // surface has to be bound to the new player here or it would play with no picture.
        if (mSurfaceView.getHolder().getSurface().isValid()) {
            mAliPlayer.setDisplay(mSurfaceView.getHolder());
        }
        setKeepScreenOn(false);
    }
}
