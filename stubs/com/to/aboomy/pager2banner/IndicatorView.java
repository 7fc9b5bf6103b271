// Stand-in for pager2banner (com.to.aboomy.pager2banner).
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * One rounded mark per page in a row. A mark is 2 * radius high and 2 * radius * ratio wide; the
 * current page's mark uses the selected radius, ratio and colour.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private RelativeLayout.LayoutParams mParams;
    private int mCount;
    private int mSelected;
    private float mRadius;
    private float mRatio = 1f;
    private float mSelectedRadius;
    private float mSelectedRatio = 1f;
    private float mSpacing;
    private int mColor = 0x88FFFFFF;
    private int mSelectorColor = Color.WHITE;

    public IndicatorView(Context context) {
        super(context);
        mRadius = mSelectedRadius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        mRadius = radius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        mSelectedRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radius) {
        mSelectedRadius = radius;
        requestLayout();
        return this;
    }

    /** The marks are always drawn as rounded bars; their shape comes from the radius and ratio. */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        mSpacing = spacing;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        mParams = params;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        return mParams;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        mSelected = Math.min(mSelected, Math.max(pagerCount - 1, 0));
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The selected mark switches at once here; pager2banner's IndicatorView moves it along
        // with the scroll.
        mSelected = position;
        invalidate();
    }

    private float markWidth(int i) {
        return i == mSelected ? 2 * mSelectedRadius * mSelectedRatio : 2 * mRadius * mRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < mCount; i++) {
            width += markWidth(i) + (i > 0 ? mSpacing : 0);
        }
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(2 * Math.max(mRadius, mSelectedRadius)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            float r = i == mSelected ? mSelectedRadius : mRadius;
            mPaint.setColor(i == mSelected ? mSelectorColor : mColor);
            mRect.set(x, centerY - r, x + markWidth(i), centerY + r);
            canvas.drawRoundRect(mRect, r, r, mPaint);
            x += markWidth(i) + mSpacing;
        }
    }
}
