/*
 * Draws a single line of text at a horizontal offset that drops by speed pixels on every frame.
 * The offset starts at the right edge and restarts there once the text has fully left on the left.
 * The frames keep coming by invalidating again from inside onDraw, for as long as the view is
 * visible and has text.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One line of text that runs from right to left across the view, again and again.
 */
public class MarqueeTextView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float speed = 2f;
    /**
     * NaN means "not placed yet"; onDraw then starts the text at the right edge.
     */
    private float offset = Float.NaN;

    public MarqueeTextView(Context context) {
        super(context);
        // 14 times scaledDensity makes the default size 14sp, so it follows the user's font scale.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // A new text restarts from the right edge, not from the middle of the old run.
        offset = Float.NaN;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /**
     * Pixels the text moves each frame.
     */
    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The height fits one line of the current font plus padding, and it changes when the text
        // size changes, which is why setTextSize requests a new layout.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        // The width is whatever the parent offers, whatever the text length; this holds even for
        // an unspecified spec, where the size may be 0.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = paint.measureText(text);
        // Example: a view 300 pixels wide, text 120 pixels wide, speed 2. The text is drawn at
        // 300, 298, and so on down to -120; the next frame finds -122, which is below -120, and
        // restarts at 300.
        if (Float.isNaN(offset) || offset < -width) {
            offset = getWidth();
        }
        float baseline = getPaddingTop() - paint.getFontMetrics().ascent;
        canvas.drawText(text, offset, baseline, paint);
        offset -= speed;
        // Stops asking for frames when the view is hidden or the text is empty, so an idle marquee
        // costs nothing. It resumes only when something invalidates the view again, such as
        // setText.
        if (getVisibility() == VISIBLE && !text.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
