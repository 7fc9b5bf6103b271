// Stand-in for AVLoadingIndicatorView (com.wang.avi).
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Three dots pulsing one after another while the view is shown. */
public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mPulse = ValueAnimator.ofFloat(0f, 1f);
    private float mPhase;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, this stub reads no indicator name or colour attributes, so it always
        // draws three white dots.
        mPaint.setColor(Color.WHITE);
        mPulse.setDuration(750);
        mPulse.setRepeatCount(ValueAnimator.INFINITE);
        mPulse.setInterpolator(new LinearInterpolator());
        mPulse.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void show() {
        setVisibility(VISIBLE);
        mPulse.start();
    }

    public void hide() {
        mPulse.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        mPulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float maxRadius = Math.min(step / 2f, getHeight() / 2f) * 0.8f;
        for (int i = 0; i < 3; i++) {
            float t = (mPhase + 1f - i / 3f) % 1f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, maxRadius * scale, mPaint);
        }
    }
}
