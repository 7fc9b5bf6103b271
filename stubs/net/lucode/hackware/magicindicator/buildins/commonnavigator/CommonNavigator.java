// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A horizontally scrolling row of the adapter's titles with its indicator drawn over them. As the
 * pager moves, the titles are told how far it has left one and entered the next, the indicator
 * slides along, and the row scrolls so the current title sits at scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitles;
    private final List<PositionData> mPositions = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private float mScrollPivotX = 0.5f;
    private boolean mSkimOver;
    private boolean mAttached;
    private int mCurrentIndex;
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mContent = new FrameLayout(context);
        mTitles = new LinearLayout(context);
        mContent.addView(mTitles, new FrameLayout.LayoutParams(WRAP, MATCH));
        mScrollView.addView(mContent, new FrameLayout.LayoutParams(WRAP, MATCH));
        addView(mScrollView, new FrameLayout.LayoutParams(MATCH, MATCH));
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The library also rebuilds when the adapter reports a data change; in this stub the
        // titles are rebuilt only on attach or on this call.
        mAdapter = adapter;
        if (mAttached) {
            build();
        }
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public boolean isSkimOver() {
        return mSkimOver;
    }

    /** When true, titles the pager passes over on its way are also set back to their resting state. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void build() {
        mTitles.removeAllViews();
        if (mIndicator instanceof View) {
            mContent.removeView((View) mIndicator);
        }
        mIndicator = null;
        mPositions.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Titles always wrap their own width here, whereas the library can share the width
            // equally in adjust mode.
            mTitles.addView((View) title, new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mContent.addView((View) mIndicator, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        onPageSelected(mCurrentIndex);
        onPageScrolled(mCurrentIndex, 0f, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mPositions.clear();
        for (int i = 0; i < mTitles.getChildCount(); i++) {
            View title = mTitles.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.right = title.getRight();
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(new ArrayList<>(mPositions));
        }
        scrollToTitle(mCurrentIndex, 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.getChildCount();
        boolean leftToRight = position + positionOffset >= mLastScroll;
        mLastScroll = position + positionOffset;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position) {
                title.onLeave(i, count, positionOffset, leftToRight);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, leftToRight);
            } else if (mSkimOver) {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        int count = mTitles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    private void scrollToTitle(int position, float offset) {
        int count = mPositions.size();
        if (count == 0) {
            return;
        }
        int from = Math.min(Math.max(position, 0), count - 1);
        int to = Math.min(from + 1, count - 1);
        float center = mPositions.get(from).center() + (mPositions.get(to).center() - mPositions.get(from).center()) * offset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
    }
}
