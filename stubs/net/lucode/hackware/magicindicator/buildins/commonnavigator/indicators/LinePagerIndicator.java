// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A rounded line along the bottom that slides from title to title with the pager. In MODE_EXACTLY
 * it is lineWidth long and centred under the title; otherwise it spans the whole title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositions = new ArrayList<>();
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mPositions.size();
        if (count == 0) {
            return;
        }
        // Positions off either end are clamped to the first or last title in this stub, whereas
        // the library extrapolates an imitated title beyond the ends.
        int from = Math.min(Math.max(mPosition, 0), count - 1);
        int to = Math.min(from + 1, count - 1);
        float left = lineLeft(mPositions.get(from));
        float right = lineRight(mPositions.get(from));
        left += (lineLeft(mPositions.get(to)) - left) * mOffset;
        right += (lineRight(mPositions.get(to)) - right) * mOffset;
        if (!mColors.isEmpty()) {
            int n = mColors.size();
            mPaint.setColor(ArgbEvaluatorHolder.eval(mOffset, mColors.get(from % n), mColors.get(to % n)));
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(PositionData title) {
        // Every mode except MODE_EXACTLY spans the title's full bounds in this stub; the library's
        // MODE_WRAP_CONTENT spans only the title text's content bounds.
        return mMode == MODE_EXACTLY ? title.center() - mLineWidth / 2 : title.left;
    }

    private float lineRight(PositionData title) {
        return mMode == MODE_EXACTLY ? title.center() + mLineWidth / 2 : title.right;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** One colour per title, repeating; the line blends between them as it moves. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }
}
