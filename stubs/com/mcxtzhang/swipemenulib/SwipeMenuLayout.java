// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib).
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child fills the width and whose other children (the menu) wait off its right
 * edge. Swiping left slides the menu in; on release it snaps fully open or shut. A tap on the row
 * while the menu is open shuts it.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private ValueAnimator mAnimator;

    /**
     * Only this XML constructor is offered here, while the library also has one-argument and
     * three-argument constructors.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, menuHeight, 0);
        }
        int width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int contentEnd = x;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
            if (i == 0) {
                contentEnd = x;
            }
        }
        mMenuWidth = x - contentEnd;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // While open, a touch on the row (not on the menu) shuts the menu instead of reaching the row.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(target, mMenuWidth)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean tap = Math.abs(ev.getX() - mDownX) <= mTouchSlop;
                // On release the stub decides by distance alone, while the library also opens or
                // shuts on a fast fling and keeps only one row's menu open at a time.
                settle(!tap && getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                return true;
            default:
                return true;
        }
    }

    private void settle(int scrollX) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), scrollX).setDuration(200);
        mAnimator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
