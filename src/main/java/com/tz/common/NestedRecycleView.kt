/*
 * Tracks the down point and toggles the parent chain's intercept block as a drag develops: set on
 * down, decided once either axis passes touchSlop, and released on up or cancel. The
 * RecyclerView's own handling runs unchanged afterwards.
 */
package com.tz.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView inside another scrolling list: once a drag goes mainly along this list's own
 * direction, the outer list is kept from taking the gesture.
 */
class NestedRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Set at once so the outer list cannot take the gesture before its direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (dx > touchSlop || dy > touchSlop) {
                    val horizontal = layoutManager?.canScrollHorizontally() == true
                    // For a horizontal list with slop 16, dx 30 and dy 10 keep the block, while dx
                    // 5 and dy 40 lift it so the outer list can scroll. Ties favour this list.
                    parent?.requestDisallowInterceptTouchEvent(if (horizontal) dx >= dy else dy >= dx)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
