/*
 * Plays a pinned video message in a `VideoView` that fills the column, with the standard
 * `MediaController` overlay. Playback starts at once when the message has a URL. Without a URL the
 * view stays empty.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.chatroom.module.bean.ImVideoBean;

/**
 * A pinned video message, played with the usual controls.
 */
public class MsgIVideoDetailActivity extends MsgDetailBase {

    /**
     * @param json the message as an ImVideoBean in JSON
     * @param time when the message was pinned (unused here)
     */
    public static void startActivity(Context context, String json, long time) {
        start(context, MsgIVideoDetailActivity.class, json);
    }

    @Override
    protected void show(String json) {
        ImVideoBean bean = JSON.parseObject(json, ImVideoBean.class);
        VideoView video = new VideoView(this);
        // The controller provides the play/pause button and seek bar that appear when the video is
        // tapped.
        video.setMediaController(new MediaController(this));
        content.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (bean != null && bean.getUrl() != null) {
            video.setVideoURI(Uri.parse(bean.getUrl()));
            // Calling `start` before the stream is prepared is allowed; `VideoView` holds the
            // request until preparation completes.
            video.start();
        }
    }
}
