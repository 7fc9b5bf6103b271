/*
 * Plays a short scale pop on a view, shrinking it from 1.8 times its size back to normal. One
 * instance keeps the last pop it started and cancels it before starting the next, so repeated
 * calls restart the pop rather than stacking several animators on the scale properties.
 */
package com.netease.nim.uikit.chatroom.widget.gift.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The "x3" of a gift row popping up when the count grows.
 */
public class NumAnim {

    /**
     * Only pop in flight for this instance; starting on another view cancels the pop running on
     * the previous one.
     */
    private AnimatorSet last;

    public void start(View view) {
        // Without the cancel an older animator would keep writing scaleX and scaleY while the new
        // one runs.
        if (last != null) {
            last.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.8f, 1f);
        last = new AnimatorSet();
        last.playTogether(scaleX, scaleY);
        // Overshoot passes the end value, dipping slightly below 1, before settling at exactly 1.
        last.setInterpolator(new OvershootInterpolator());
        last.setDuration(400);
        last.start();
    }
}
