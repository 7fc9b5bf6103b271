/*
 * Draws a row of star icons for a rating that may be fractional. init loads ten yellow drawables
 * (index 9 serves as a whole star and the lower indices as partly filled stars) plus a gray empty
 * star, and sizes all of them to a square of the larger star dimension. onMeasure sizes the view
 * to fit the row exactly. onDraw picks a whole, partial or gray drawable for each position by
 * comparing the position with mSelectedNumber. The count and the selection are set through
 * setters, and each setter redraws.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.netease.nim.uikit.R;

public class CourseEvalutionRatingBar extends View {

    /**
     * Fill levels of a star in tenths; onDraw picks one by the fractional part of the rating.
     */
    private Drawable[] mStarYellows = new Drawable[10];
    private Drawable mStarLightGray;

    private int mStartDistance;
    private int mStarWidth;
    private int mStarHeight;
    private int mStartTotalNumber = 5;
    private float mSelectedNumber;
    private Status mStatus = Status.HALF;
    private boolean isFull;
    private OnStarChangeListener mOnStarChangeListener;
    private enum Status {
        FULL,HALF,
    }
    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.mOnStarChangeListener = onStarChangeListener;
    }

    public CourseEvalutionRatingBar(Context context) {
        super(context);
        init();
    }

    public CourseEvalutionRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseEvalutionRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CourseEvalutionRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Context context = getContext();
        mStarYellows[0] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_0, null);
        mStarYellows[1] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_1, null);
        mStarYellows[2] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_2, null);
        mStarYellows[3] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_3, null);
        mStarYellows[4] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_4, null);
        mStarYellows[5] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_5, null);
        mStarYellows[6] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_6, null);
        mStarYellows[7] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_7, null);
        mStarYellows[8] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_8, null);
        mStarYellows[9] = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_yellow_9, null);
        mStarLightGray = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_course_evalution_gray, null);
        mStartTotalNumber = 5;
        // With -1, every position fails the i < mSelectedNumber test, so all stars are gray until
        // a value is set.
        mSelectedNumber = -1;
        mStartDistance = context.getResources().getDimensionPixelSize(R.dimen.dp3);
        mStarWidth =context.getResources().getDimensionPixelSize(R.dimen.dp17);
        mStarHeight =context.getResources().getDimensionPixelSize(R.dimen.dp17);
        isFull=true;
        // The bounds are a square of the larger dimension; with both sizes at 17dp, every drawable
        // gets bounds from 0 to 17dp on each axis.
        int maxStar = Math.max(mStarWidth, mStarHeight);
        if (maxStar > 0) {
            for (int i = 0; i < mStarYellows.length; i++) {
                resetStar(mStarYellows[i], maxStar);
            }
            resetStar(mStarLightGray, maxStar);
        }

    }

    public void resetStar(Drawable star, int maxStar) {
        star.setBounds(0, 0, maxStar, maxStar);
    }

    /**
     * 设置选中的星星个数，可以为小数
     *
     * @param selectedNumber 选中的星星个数
     */
    public void setSelectedNumber(float selectedNumber) {
        // Values are clamped into the range 0 to total, so with five stars -2 becomes 0 and 7
        // becomes 5; the range check that follows then always passes.
        if (selectedNumber < 0) {
            selectedNumber = 0;
        } else if (selectedNumber > mStartTotalNumber) {
            selectedNumber = mStartTotalNumber;
        }
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            this.mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 设置星星总个数
     *
     * @param startTotalNumber 总星星个数
     */
    public void setStartTotalNumber(int startTotalNumber) {
        // A count of zero or less is ignored.
        if (startTotalNumber > 0) {
            this.mStartTotalNumber = startTotalNumber;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height uses the star width; init loads both width and height from the same
        // dimension, so they are equal.
        int height = getPaddingTop() + getPaddingBottom() + mStarWidth;
        int width = getPaddingLeft() + getPaddingRight();
        // The width is n stars plus n - 1 gaps: five 17dp stars with 3dp gaps give 5 * 17 + 4 * 3
        // = 97dp, plus horizontal padding.
        width += mStarWidth * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            float left = getPaddingLeft();
            if (i > 0) {
                left = getPaddingLeft() + (mStarWidth + mStartDistance) * i;
            }
            float top = getPaddingTop();
            canvas.save();
            // Each star is drawn at the origin of a shifted canvas because the drawables' bounds
            // start at 0,0; save and restore undo the shift for each star.
            canvas.translate(left, top);
            Drawable iconCourseEvalutionYellow15 = mStarYellows[mStarYellows.length - 1];

            float selectedStar = i;
            if (selectedStar < mSelectedNumber){
                // Position i is a whole star when the rating reaches i + 1; otherwise the rating
                // lies between i and i + 1 and this is the partial star.
                if (selectedStar <= mSelectedNumber - 1){
                    iconCourseEvalutionYellow15.draw(canvas);
                }else {
                    if (mStatus != Status.FULL){
                        // The tenths of the fractional part pick the partial drawable: a rating of
                        // 2.5 at i = 2 gives (int)(0.5 * 10) - 1 = 4, so mStarYellows[4] is drawn.
                        // A fraction below 0.1 would give -1, which is clamped to index 0.
                        int i1 = (int) ((mSelectedNumber - selectedStar) * 10) - 1;
                        if (i1 < 0){
                            i1 = 0;
                        }
                        iconCourseEvalutionYellow15 = mStarYellows[i1 % 10];
                    }
                    iconCourseEvalutionYellow15.draw(canvas);
                }
            }else {
                mStarLightGray.draw(canvas);
            }
            canvas.restore();

        }
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float mark, int type);
    }
}
