// Stand-in for the Polyv VOD player (PolyvVideoView): keeps the video id and a play clock; it decodes no video.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player of one Polyv video, chosen by its id. Position and playing state follow the calls.
 */
public class PolyvVideoView extends FrameLayout {

    private String vid;
    private boolean playing;
    private long position;
    private long startedAt;

    public PolyvVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVid(String vid) {
        this.vid = vid;
        position = 0;
        playing = false;
    }

    public void start() {
        if (!playing && vid != null) {
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Milliseconds played.
     */
    public int getCurrentPosition() {
        // This stub's clock has no end: with no video and no duration it keeps counting past the
        // video's length, while a real player's position stops at the duration.
        return (int) (playing ? position + SystemClock.elapsedRealtime() - startedAt : position);
    }

    public void seekTo(int ms) {
        position = Math.max(ms, 0);
        startedAt = SystemClock.elapsedRealtime();
    }

    public void destroy() {
        pause();
        vid = null;
    }
}
