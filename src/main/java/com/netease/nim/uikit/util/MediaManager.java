/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers, so
 * starting a new sound stops the previous one. playSound creates or resets the player, pause and
 * resume toggle it through the isPause flag, and release frees it so that the next playSound
 * builds a fresh player.
 */
package com.netease.nim.uikit.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 描述：多媒体管理工具类
 */
public class MediaManager {
    private static MediaPlayer mPlayer;
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // 设置播放出错时的监听器
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mPlayer.reset();// 重置为初始状态
                    return false;
                }
            });
        } else {
            // 取消以前的设置
            mPlayer.reset();
        }
        try {
            // 设置音频流的类型
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(onCompletionListener);
            // 指定音频文件的路径
            mPlayer.setDataSource(filePath);
            // 让mediaplayer进入到准备状态
            mPlayer.prepare();
            // 然后开始播放音频
            mPlayer.start();
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    //暂停
    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();// 暂停
            isPause = true;
        }
    }

    //是否在播放
    public static boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    //恢复
    public static void resume() {
        // Restarts only playback that was paused through pause(); isPause stays false otherwise,
        // so resume does nothing after a sound has simply finished.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the reference makes the next playSound create a new player, since a
            // released MediaPlayer cannot be reused.
            mPlayer = null;
        }
    }
}
