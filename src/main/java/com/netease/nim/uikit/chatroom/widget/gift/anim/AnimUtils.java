/*
 * Builds the two view animations of the gift rows: a horizontal slide in from off-screen left and
 * a combined fade-out with an upward move. Each call returns a new animation object, so two rows
 * never share one running animation. The Context parameter is not read by either method.
 */
package com.netease.nim.uikit.chatroom.widget.gift.anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the gift rows.
 */
public class AnimUtils {

    /**
     * A row (or a gift picture) sliding in from the left.
     */
    public static Animation getInAnimation(Context context) {
        // Starts one full parent width to the left of the view's laid-out place and ends at that
        // place, with no vertical movement: in a 1080 px wide parent the view travels from x =
        // -1080 to x = 0.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // Decelerating means the view moves fastest as it enters and slows as it settles.
        in.setInterpolator(new DecelerateInterpolator());
        in.setDuration(500);
        return in;
    }

    /**
     * A row fading away upwards.
     */
    public static AnimationSet getOutAnimation(Context context) {
        // Passing true makes the children share the set's interpolator, so the fade and the move
        // stay in step.
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        // Duration set on the set applies to both children, so fade and rise both last 500 ms.
        out.setDuration(500);
        // Keeps the final state after the animation ends, so the row stays transparent and one own
        // height higher instead of jumping back into view.
        out.setFillAfter(true);
        return out;
    }
}
