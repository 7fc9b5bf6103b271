// Stand-in for SVGAPlayer (com.opensource.svgaplayer).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays a movie. A movie here has no frames to draw, so playing it ends at once: the callback
 * hears onFinished right after the start.
 */
public class SVGAImageView extends ImageView {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private final Runnable mFinish = () -> {
        if (mCallback != null) {
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    /** A movie without frames ends at once however many loops are asked for. */
    public void setLoops(int loops) {
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /**
     * onStep and onRepeat never fire here, unlike the library, which calls them as frames and
     * loops play.
     */
    public void startAnimation() {
        if (mVideoItem != null) {
            mMain.removeCallbacks(mFinish);
            mMain.post(mFinish);
        }
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    public void clear() {
        mMain.removeCallbacks(mFinish);
        mVideoItem = null;
    }
}
