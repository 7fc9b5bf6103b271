/*
 * An image span that sizes and draws its drawable so it sits vertically centred on the text line.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyIm extends ImageSpan {
    public MyIm(Context context, int sourceId) {
        super(context, sourceId);
    }

    /**
     * Rewrites the line's font metrics around the image's centre: with a 60-pixel image and
     * 40-pixel font, centerY is 30 and a quarter font height is 10, giving ascent -40 and descent
     * 20.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {

        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 获取字体高度
            int fontHeight = fmPaint.bottom - fmPaint.top;

            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            // 获取四分之一的字体高度
            int fontHeightHalf = fontHeight / 4;
            int y = centerY - fontHeightHalf;
            fm.ascent = -(centerY + fontHeightHalf);
            fm.bottom = y;
            fm.top = fm.ascent;
            fm.descent = fm.bottom;
        }
        // The returned width is the bounds' right edge, which matches the image width only when
        // the bounds start at 0.
        return rect.right;
    }

    //在图片垂直居中
    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Rect bounds = drawable.getBounds();
        // Centres the image between top and bottom: top 0, bottom 80 and a 60-pixel image give a
        // shift of 10.
        int transY = (bottom - top - bounds.bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
