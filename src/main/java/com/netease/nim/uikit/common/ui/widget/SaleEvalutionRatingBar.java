/*
 * Custom view that draws a row of star drawables, yellow for selected stars and gray for the rest,
 * and lets a tap choose the rating. init loads the drawables, the spacing and the star bounds.
 * onMeasure sizes the view from the stars' intrinsic size, the spacing and the count, and onDraw
 * places the stars left to right by translating the canvas. onTouchEvent turns the x position of
 * an ACTION_DOWN into a star count, stores it, redraws and reports a mark with a zero-based
 * position to the listener. When touch is closed, a tap shows mMsg as a toast instead.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class SaleEvalutionRatingBar extends View {
    /**
     * Whether the last selected star counts as whole or half.
     */
    private enum Status {
        FULL,
        HALF
    }

    public interface OnStarChangeListener {
        /**
         * mark is the rating, a whole number or one ending in .5; position is the zero-based index
         * of the last selected star.
         */
        void OnStarChanged(float mark, int position);
    }

    private int mStartTotalNumber = 5; //评价星的总数量
    private float mSelectedNumber; //选中的数量
    private Drawable mStarYellow; //选中的星星颜色
    private Drawable mStarLightGray; //未选中的星星颜色
    private int mStartDistance; //星星之间的距离
    private float mStarWidth; //星星宽度
    private float mStarHeight; //星星高度

    /**
     * Changed only by onTouchEvent; setSelectedNumber leaves it as it is.
     */
    private Status mStatus = Status.FULL;
    private OnStarChangeListener mOnStarChangeListener;
    private Context mContext;

    /**
     * init sets this to true and nothing in this class changes it, so onTouchEvent always ends
     * with FULL.
     */
    private boolean isFull = true;  //星星是否只能满选
    //是否彻底禁掉滑动触摸
    public boolean mIsCloseTouch = false;
    public String mMsg = "";

    //设置点击星级评价不可用时的提示语
    public void setToastMsg(String msg) {
        mMsg = msg;
    }

    //***************SaleEvalutionRatingBar的相关方法********************
    public void isCloseTouch(boolean isClose) {
        mIsCloseTouch = isClose;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.mOnStarChangeListener = onStarChangeListener;
    }

    public SaleEvalutionRatingBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SaleEvalutionRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SaleEvalutionRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SaleEvalutionRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Context context = getContext();
        mStarYellow = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_video_evalution_start_yellow, null);
        mStarLightGray = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_video_evalution_start_light_gray, null);
        mStartTotalNumber = 5;
        // -1 means nothing is selected: no star index is below -1, so every star is drawn gray.
        mSelectedNumber = -1;
        mStartDistance = context.getResources().getDimensionPixelSize(R.dimen.dp15);
        mStarWidth = context.getResources().getDimensionPixelSize(R.dimen.dp20);
        mStarHeight = context.getResources().getDimensionPixelSize(R.dimen.dp20);
        isFull = true;
        // Both drawables get square bounds with the larger of the two dimensions as the side;
        // onDraw moves them with canvas.translate instead of changing the bounds.
        int selectedSize = (int) Math.max(mStarWidth, mStarHeight);
        if(selectedSize > 0){
            resetStar(mStarYellow, selectedSize);
            resetStar(mStarLightGray, selectedSize);
        }
    }

    public void resetStar(Drawable star, int selectedSize) {
        star.setBounds(0, 0, selectedSize, selectedSize);
    }

    public void setSelectedNumber(int mSelectedNumber) {
        // Values outside 0 to the star total are ignored. A valid value triggers a redraw but does
        // not notify the listener.
        if (mSelectedNumber >= 0 && mSelectedNumber <= this.mStartTotalNumber) {
            this.mSelectedNumber = mSelectedNumber;
            invalidate();
        }
    }

    public void setStartTotalNumber(int mStartTotalNumber) {
        // Non-positive totals are ignored. A valid total triggers a redraw only, not a new
        // measure.
        if (mStartTotalNumber > 0) {
            this.mStartTotalNumber = mStartTotalNumber;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring uses the drawable's intrinsic size rather than the bounds set in init. For
        // example, 5 stars 60 px wide with 45 px spacing give 5*60 + 4*45 = 480 px plus the
        // horizontal padding.
        int h = getPaddingTop() + getPaddingBottom() + mStarYellow.getIntrinsicHeight();
        int w = getPaddingLeft() + getPaddingRight() + mStarYellow.getIntrinsicWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int num = 0; num < mStartTotalNumber; num++) {
            float left = getPaddingLeft();
            if (num > 0) {
                // Each star is offset by the star width plus the spacing; with 60 px stars and 45
                // px spacing, star 2 starts at the left padding plus 210.
                left = getPaddingLeft() + (mStarYellow.getIntrinsicWidth() + mStartDistance) * num;
            }
            float top = getPaddingTop();
            canvas.save();
            canvas.translate(left, top);
            Drawable starDrawable = mStarYellow;
            if (mSelectedNumber == 5) {
            } else if (mSelectedNumber < 3) {
            } else if (mSelectedNumber == 3) {
            } else {
            }
            // Stars below mSelectedNumber - 1 are always yellow. The last selected star is drawn
            // yellow only in FULL status; in HALF status nothing is drawn in its slot. With 3
            // selected, stars 0 and 1 are yellow, star 2 is yellow when FULL, and stars 3 and 4
            // are gray.
            if ((float) num < mSelectedNumber) {
                if ((float) num < mSelectedNumber - 1) {
                    starDrawable.draw(canvas);
                } else {
                    if (mStatus == Status.FULL) {
                        starDrawable.draw(canvas);
                    }
                }
            } else {
                mStarLightGray.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is acted on, but true is returned for every event, so the whole gesture
        // is consumed and moves do not change the rating.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mIsCloseTouch) {
                if (!StringUtil.isEmpty(mMsg) && getContext() != null) {
                    Toast.makeText(getContext(), mMsg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            float currentX = event.getX();
            int width = getWidth();
            // Integer slot width: with a width of 480 and 5 stars, itemWidth is 96, and x = 200
            // gives 200/96 + 1 = 3.08, truncated to 3 stars.
            int itemWidth = width / mStartTotalNumber;

            int currentFinger = Float.valueOf((currentX / itemWidth) + 1).intValue();
            // The count is clamped to the range 0 to the star total.
            if (currentFinger < 0) {
                currentFinger = 0;
            }
            if (currentFinger > mStartTotalNumber) {
                currentFinger = mStartTotalNumber;
            }
            Status status;
            // FULL when the touch lies beyond the middle of its slot: for x = 200, 200 - 96*2 = 8,
            // which is not above 48, so the status is HALF before the isFull override.
            if (currentX - (width / mStartTotalNumber) * (currentFinger - 1) > itemWidth * 0.5f) {
                status = Status.FULL;
            } else {
                status = Status.HALF;
            }
            if (isFull) status = Status.FULL;
            // The listener fires only when the count or the status changes, so tapping the same
            // star again reports nothing.
            if (mSelectedNumber != currentFinger || status != mStatus) {
                mSelectedNumber = currentFinger;
                mStatus = status;
                invalidate();
                if (mOnStarChangeListener != null) {
                    // Three stars in FULL status report mark 3 at position 2; in HALF status the
                    // mark would be 2.5. The position is kept at 0 or above.
                    int position = (int) (mSelectedNumber - 1);
                    position = position < 0 ? 0 : position;
                    float mark;
                    if (status == Status.FULL) {
                        mark = mSelectedNumber;
                    } else {
                        mark = mSelectedNumber - 0.5f;
                    }
                    mOnStarChangeListener.OnStarChanged(mark, position);
                }
            }
        }
        return true;
    }
}
