/*
 * Wrapping row layout. onMeasure and onLayout walk the visible children with the same rule: append
 * to the current line, or start a new one when the next child plus its margins would pass the
 * usable width. The measured size is the widest line by the sum of line heights, plus padding.
 * Children must carry MarginLayoutParams, which the layout-params overrides supply.
 */
package com.tz.tzbaselib.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new line when the next one would not fit.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED gives no limit, so everything stays on one line. Otherwise the usable width
        // is the spec size minus horizontal padding.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        // Each child is measured against the whole spec with nothing counted as used, not against
        // the space left on its line.
        forEachShown { child, params ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val w = child.measuredWidth + params.leftMargin + params.rightMargin
            val h = child.measuredHeight + params.topMargin + params.bottomMargin
            // lineWidth > 0 keeps a child that is too wide alone on its line instead of leaving an
            // empty line before it. With maxWidth 100 and widths 60, 50 and 120, 50 wraps (110 >
            // 100) and 120 wraps again.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            width = maxOf(width, lineWidth)
        }
        height += lineHeight
        // resolveSize keeps an EXACTLY size and caps an AT_MOST one at its limit.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Same wrapping test as onMeasure, against the laid-out width, so the lines match when
        // that equals the measured width.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        forEachShown { child, params ->
            val w = child.measuredWidth + params.leftMargin + params.rightMargin
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + params.leftMargin
            val top = y + params.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            // Children sit at the top of their line. The line's height is its tallest child plus
            // margins.
            lineHeight = maxOf(lineHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
        }
    }

    private inline fun forEachShown(action: (View, MarginLayoutParams) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space. The cast fails for a child without MarginLayoutParams.
            if (child.visibility != View.GONE) action(child, child.layoutParams as MarginLayoutParams)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(-2, -2)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * False makes ViewGroup convert other params through generateLayoutParams(p) when a child is
     * added.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
