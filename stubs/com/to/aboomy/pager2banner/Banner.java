// Stand-in for pager2banner (com.to.aboomy.pager2banner).
package com.to.aboomy.pager2banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 over the adapter's pages with an optional indicator on top. With auto play on it
 * turns to the next page every few seconds, back to the first after the last, and pauses while
 * touched.
 */
public class Banner extends RelativeLayout {
    private static final long TURN_INTERVAL = 3000;

    private final ViewPager2 mPager;
    private Indicator mIndicator;
    private RecyclerView.Adapter mAdapter;
    private boolean mAutoPlay;
    private long mScrollDuration;
    private final Runnable mTurn = this::turn;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.onPageSelected(position);
                }
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        scheduleTurn();
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getView());
        }
        mIndicator = indicator;
        if (indicator != null) {
            if (indicator.getParams() != null) {
                addView(indicator.getView(), indicator.getParams());
            } else {
                addView(indicator.getView());
            }
            pagesChanged();
        }
        return this;
    }

    public Banner setOrientation(int orientation) {
        mPager.setOrientation(orientation);
        return this;
    }

    /** How long an automatic page turn takes, in milliseconds. */
    public Banner setPagerScrollDuration(long duration) {
        mScrollDuration = duration;
        return this;
    }

    /** multiWidth of the neighbouring pages stays visible on each side; pageMargin separates the pages. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        mPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        if (multiWidth > 0) {
            RecyclerView pages = (RecyclerView) mPager.getChildAt(0);
            pages.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
            pages.setClipToPadding(false);
        }
        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        pagesChanged();
    }

    public int getCurrentPager() {
        return mPager.getCurrentItem();
    }

    private void pagesChanged() {
        if (mIndicator != null) {
            mIndicator.initIndicatorCount(mAdapter == null ? 0 : mAdapter.getItemCount());
            mIndicator.onPageSelected(mPager.getCurrentItem());
        }
        scheduleTurn();
    }

    private void scheduleTurn() {
        removeCallbacks(mTurn);
        if (mAutoPlay && isAttachedToWindow()) {
            postDelayed(mTurn, TURN_INTERVAL);
        }
    }

    private void turn() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count > 1) {
            int next = (mPager.getCurrentItem() + 1) % count;
            if (next == 0 || mScrollDuration <= 0 || !mPager.beginFakeDrag()) {
                // At the last page this stub jumps straight back to the first without animation,
                // unlike pager2banner, which loops forward through its extra side pages.
                mPager.setCurrentItem(next, next != 0);
            } else {
                slideOnePage();
            }
        }
        scheduleTurn();
    }

    private void slideOnePage() {
        int distance = mPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ? mPager.getWidth() : mPager.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(mScrollDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            mPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPager.endFakeDrag();
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleTurn();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
