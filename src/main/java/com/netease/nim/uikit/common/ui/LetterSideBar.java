/*
 * Draws a vertical column of index letters centred in the view and maps touches on that column to
 * a letter. setLetters supplies the strings and fixes the band height, and onDraw lays them out
 * and records the touchable band limits. onTouchEvent turns a y position into an index, and
 * selectLetter reports each change to the listener and to an optional tip TextView. The band
 * limits stay 0 until the first draw.
 */
package com.netease.nim.uikit.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 右侧字母index
 */
public class LetterSideBar extends View {
    private Paint mPaint = new Paint();
    private String[] mLetters;
    /**
     * Cell height in pixels per letter; the band height is the letter count times this.
     */
    private int mLetterHeight = 50;
    private int mTotalLetterHeight = 0;
    /**
     * -1 means no letter is highlighted.
     */
    private int mSelectedPosition = -1;
    private OnLetterChangedListener mOnLetterChangedListener;
    private TextView mTipTv;
    private float minTouchY = 0;
    private float maxTouchY = 0;

    public LetterSideBar(Context context) {
        super(context);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLetters(String[] letters) {
        this.mLetters = letters;
        mTotalLetterHeight = letters.length * mLetterHeight;
        invalidate();
    }

    public void setTipText(TextView textView) {
        mTipTv = textView;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.mOnLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mLetters == null) {
            return;
        }

        mPaint.setTextSize(getResources().getDimension(R.dimen.sp12));
        mPaint.setAntiAlias(true);
        int width = getWidth();
        int height = getHeight();
        int size = mLetters.length;
        if (mLetterHeight == 0) {
            mLetterHeight = height / size;
        }

        for (int i = 0; i < size; i++) {
            mPaint.setColor(getResources().getColor(R.color.black_8c8c8c));
            if (i == mSelectedPosition) {
                mPaint.setColor(getResources().getColor(R.color.black_5c5c5c));
            }
            float x = width / 2 - mPaint.measureText(mLetters[i]) / 2;
            // y is the text baseline. The band of mTotalLetterHeight is centred vertically and
            // letter i sits i cells down, using integer halves.
            float y = height / 2 - mTotalLetterHeight / 2 + i * mLetterHeight;
            canvas.drawText(mLetters[i], x, y, mPaint);
        }
        // The touch band starts one cell above the first baseline because text is drawn above its
        // baseline. With height 1000 and ten letters, the total is 500 and baselines run from 250
        // to 700. That gives minTouchY 200 and maxTouchY 700, so a touch at 460 maps to
        // (460-200)/50 = 5.
        minTouchY = height / 2 - mTotalLetterHeight / 2 - mLetterHeight;
        maxTouchY = height / 2 + mTotalLetterHeight / 2 - mLetterHeight;
        // Reset clears size, colour and anti-aliasing, which is why they are set again at the
        // start of each draw.
        mPaint.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events outside the band are consumed without changing the selection.
        if (event.getAction() != MotionEvent.ACTION_UP
                && (event.getY() < minTouchY || event.getY() > maxTouchY)) {
            return true;
        }
        int oldPosition = mSelectedPosition;
        // At exactly maxTouchY the index equals the letter count, which selectLetter rejects.
        int newPostion = (int) ((event.getY() - minTouchY) / mLetterHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                selectLetter(oldPosition, newPostion);
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the highlight and hides the tip, even when the lift
                // is outside the band.
                mSelectedPosition = -1;
                invalidate();
                if (mTipTv != null) {
                    mTipTv.setVisibility(GONE);
                }
                break;

            default:
                break;
        }
        // Returning true for every event keeps the following move and up events coming to this
        // view.
        return true;
    }

    private void selectLetter(int oldPosition, int newPosition) {
        // Repeated positions are skipped, so the listener fires once per letter change rather than
        // once per move event.
        if (oldPosition == newPosition || newPosition < 0 || newPosition >= mLetters.length) {
            return;
        }
        mSelectedPosition = newPosition;
        // The listener is called without a null check, so it must be set before the first
        // selection.
        mOnLetterChangedListener.onLetterChanged(mLetters[newPosition]);
        invalidate();
        if (mTipTv != null) {
            mTipTv.setVisibility(VISIBLE);
            mTipTv.setText(mLetters[newPosition]);
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
