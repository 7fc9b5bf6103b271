/*
 * Wraps an existing view in a FrameLayout built from that view's context, first moving the view
 * out of any old parent, and reuses the container's layout params when one is given.
 */
package com.tz.baselib.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class BaseContentView : FrameLayout {

    constructor(view : View, container: ViewGroup? = null) : super(view.context) {
        removeAllViews()
        // detach the view from its previous parent before adding it here
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        // Without a container, LayoutParams(-1, -1) means MATCH_PARENT on both axes, so the view
        // fills this frame.
        addView(view, container?.layoutParams ?: LayoutParams(-1, -1))
    }

    private constructor(context: Context) : super(context, null)
    private constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0)
    private constructor(context: Context, attr: AttributeSet?, defStyleAttr : Int) : super(context, attr,defStyleAttr)
}
