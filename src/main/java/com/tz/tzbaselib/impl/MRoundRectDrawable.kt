/*
 * Drawable that paints a rounded rectangle over its bounds. The colour follows the drawable's
 * state through onStateChange, and alpha and colour filter go to the same paint.
 */
package com.tz.tzbaselib.impl

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle filled with the colour [colorStateList] gives for the current state.
 */
class MRoundRectDrawable(private val colorStateList: ColorStateList, private val radius: Float) : Drawable() {
    /**
     * Begins with the default colour until a state change picks another.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorStateList.defaultColor }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // Bounds are copied into the reused RectF on each draw, so size changes apply without
        // allocating.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun isStateful(): Boolean = colorStateList.isStateful

    /**
     * True only when the colour changed, which makes the view redraw. The same colour returns
     * false.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val color = colorStateList.getColorForState(state, colorStateList.defaultColor)
        if (color == paint.color) return false
        paint.color = color
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        // Only the paint's alpha changes. A later state change sets a new colour with that
        // colour's own alpha.
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
