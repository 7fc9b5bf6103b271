/*
 * Plays a Polyv video inside this activity and runs a heartbeat on the main thread. onCreate wires
 * the buttons, seeks to the saved second, starts playback and posts the first heartbeat. The
 * heartbeat reposts itself until onDestroy clears the handler. uploadWatchHeart reads three
 * things: the video bean, the player's current position and the watched counter. onDestroy sends
 * one last report before the player is destroyed.
 */
package com.netease.nim.uikit.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;
import com.netease.nim.uikit.common.bean.VideoPlayBean;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.Utils;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Plays a recorded lesson from Polyv, from where the user left it, and tells the live service
 * every half minute how far the user has watched.
 */
public class PolyvPlayerActivity extends AppCompatActivity {

    private static final String EXTRA_VIDEO = "video";
    /**
     * Interval in milliseconds; divided by 1000 it is also the 30 seconds added to watched on each
     * tick.
     */
    private static final long HEARTBEAT_INTERVAL = 30 * 1000;

    /**
     * Bound to the main looper so each heartbeat touches the player view on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoPlayBean video;
    private PolyvVideoView videoView;
    private TextView playButton;
    /**
     * Seconds credited a whole tick at a time, only when the player is running at the tick;
     * playing at three ticks reports 90, however much of each interval was paused.
     */
    private long watched;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            // A paused tick skips the upload but still reschedules below, so reports resume as
            // soon as playback does.
            if (videoView.isPlaying()) {
                watched += HEARTBEAT_INTERVAL / 1000;
                uploadWatchHeart();
            }
            handler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    public static void start(Context context, VideoPlayBean video) {
        Intent intent = new Intent(context, PolyvPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO, video);
        // Starting an activity from an application or service context needs the new-task flag; an
        // Activity context launches it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String vid) {
        VideoPlayBean video = new VideoPlayBean();
        video.vid = vid;
        start(context, video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_polyv_player_activity);
        video = (VideoPlayBean) getIntent().getSerializableExtra(EXTRA_VIDEO);
        videoView = findViewById(R.id.nim_polyv_video);
        playButton = findViewById(R.id.nim_polyv_play);
        findViewById(R.id.nim_polyv_back).setOnClickListener(v -> finish());
        playButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            showPlayState();
        });
        videoView.setVid(video.vid);
        // playbackProgress is taken as seconds while seekTo takes milliseconds, so "125" seeks to
        // 125000; a value of 0 or less starts from the beginning.
        int progress = Utils.getIntFromString(video.playbackProgress);
        if (progress > 0) {
            videoView.seekTo(progress * 1000);
        }
        videoView.start();
        showPlayState();
        // The first report goes out one interval after opening, not at once.
        handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL);
    }

    private void showPlayState() {
        playButton.setText(videoView.isPlaying() ? R.string.nim_polyv_pause : R.string.nim_polyv_play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops while the activity is in the background; the still-running heartbeat then
        // finds the player paused and skips uploads.
        videoView.pause();
        showPlayState();
    }

    @Override
    protected void onDestroy() {
        // The heartbeat is cleared first so no tick can reach the player after destroy; the final
        // report then reads the position while the view still exists.
        handler.removeCallbacksAndMessages(null);
        uploadWatchHeart();
        videoView.destroy();
        super.onDestroy();
    }

    /**
     * Reports the lesson watched (only a lesson of a course, which has a goods id): where the
     * user is and how long they watched.
     */
    private void uploadWatchHeart() {
        // Without a goods id nothing is sent, for heartbeat ticks and the final report alike.
        if (TextUtils.isEmpty(video.goodsId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", video.goodsId);
        params.put("classId", video.classId);
        params.put("chapterId", video.chapterId);
        params.put("organId", video.organId);
        params.put("courseType", video.courseType);
        params.put("videoId", video.videoId);
        params.put("vid", video.vid);
        // The bean's userId wins; an empty one falls back to StringUtil.getUserId.
        params.put("userId", TextUtils.isEmpty(video.userId) ? StringUtil.getUserId(this) : video.userId);
        params.put("playType", video.playType);
        // Position is sent in whole seconds, truncated: 95500 ms becomes "95".
        params.put("playbackProgress", String.valueOf(videoView.getCurrentPosition() / 1000));
        params.put("realtime", String.valueOf(watched));
        // Every handler is empty, so a failed report is dropped and not retried; the next tick
        // sends the newer totals.
        ApiHelper.uploadWatchHeart(params, new EntityCallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onOtherStatus(String status, BaseResponse response) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onError(Call call, Exception e, BaseResponse response) {
            }
        });
    }
}
