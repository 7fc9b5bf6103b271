/*
 * Lets swiping be switched on and off. When it is off, the pager neither intercepts nor handles
 * touches, and setCurrentItem keeps working.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping can be turned off; its pages can still be chosen by code.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean canSwipe = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off the pager never steals the gesture, so its children get every touch.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when swiping is off leaves the touch unhandled here, so it goes back up
        // to the parent.
        return canSwipe && super.onTouchEvent(ev);
    }
}
