/*
 * Plays a pinned voice message. `show` parses the JSON, adds a length label and a toggle button,
 * then prepares a `MediaPlayer` asynchronously on the message URL. The button listener, the player
 * callbacks and `onDestroy` share `player` and `prepared`. Taps do nothing until preparation has
 * finished.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.chatroom.module.bean.ImAudioBean;

import java.io.IOException;

/**
 * A pinned voice message, with its length and a play / pause button.
 */
public class MsgAudioDetailActivity extends MsgDetailBase {

    private MediaPlayer player;
    private boolean prepared;

    /**
     * @param json the message as an ImAudioBean in JSON
     * @param time when the message was pinned (unused here)
     */
    public static void startActivity(Context context, String json, long time) {
        start(context, MsgAudioDetailActivity.class, json);
    }

    @Override
    protected void show(String json) {
        ImAudioBean bean = JSON.parseObject(json, ImAudioBean.class);
        TextView length = new TextView(this);
        // The duration is in milliseconds and is rounded to whole seconds. For example, 4600 ms
        // becomes 4.6, rounds to 5, and shows as 5".
        length.setText(bean == null ? "" : Math.round(bean.getDuration() / 1000.0) + "\"");
        Button play = new Button(this);
        play.setText("播放");
        play.setOnClickListener(v -> {
            // While playing, a tap pauses. Otherwise the player starts only once it is prepared,
            // so taps before `onPrepared`, or after a failed setup, are ignored.
            if (player != null && player.isPlaying()) {
                player.pause();
                play.setText("播放");
            } else if (player != null && prepared) {
                player.start();
                play.setText("暂停");
            }
        });
        content.addView(length);
        content.addView(play);
        if (bean != null && bean.getUrl() != null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(bean.getUrl());
                // After completion `isPlaying` is false and `prepared` stays true, so the next tap
                // starts playback again.
                player.setOnCompletionListener(mp -> play.setText("播放"));
                player.setOnPreparedListener(mp -> prepared = true);
                // Preparation is asynchronous so the UI thread is not blocked while the remote
                // source loads. `prepared` flips only in the listener above.
                player.prepareAsync();
            } catch (IOException e) {
                // When `setDataSource` fails, the player is released and dropped, which leaves the
                // button with nothing to act on.
                player.release();
                player = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a message without a URL and a setup that failed.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
