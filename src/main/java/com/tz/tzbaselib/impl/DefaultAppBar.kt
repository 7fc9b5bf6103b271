/*
 * Builds the standard top bar with chained calls. createAppBar inflates tz_app_bar and pads it
 * below the status bar. The setters then show or hide the back button, set the title or fill the
 * trailing slot, each returning this, and build hands out the bar for the screen base to place.
 */
package com.tz.tzbaselib.impl

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tz.baselib.base.castContext
import com.tz.common.statusBarHeight
import com.tz.tzbaselib.R

/**
 * Top bar, below the status bar, with a back button, a centred title and a slot on the right.
 */
class DefaultAppBar(private val context: Context?) {
    /**
     * createAppBar must run before every other method, or the uninitialised property throws.
     */
    private lateinit var bar: View

    /**
     * Inflates the bar with [parent]'s layout params; the screen base places it.
     */
    fun createAppBar(parent: View?): DefaultAppBar {
        // With attachToRoot false, parent only supplies layout params. A parent that is null or
        // not a ViewGroup gives the bar none.
        bar = LayoutInflater.from(context).inflate(R.layout.tz_app_bar, parent as? ViewGroup, false)
        // pages draw under the transparent status bar (see setThemeDark)
        bar.setPadding(0, bar.context.statusBarHeight, 0, 0)
        return this
    }

    /**
     * The default click finishes the Activity found through castContext. Without an Activity it
     * does nothing.
     */
    fun normalBack(call: View.OnClickListener = View.OnClickListener {
        (context?.castContext() as? Activity)?.finish()
    }): DefaultAppBar {
        bar.findViewById<View>(R.id.tz_app_bar_back).apply {
            visibility = View.VISIBLE
            setOnClickListener(call)
        }
        return this
    }

    fun hideBack(): DefaultAppBar {
        bar.findViewById<View>(R.id.tz_app_bar_back).visibility = View.GONE
        return this
    }

    fun title(title: String): DefaultAppBar {
        bar.findViewById<TextView>(R.id.tz_app_bar_title).text = title
        return this
    }

    /**
     * Puts [viewRes] into the right-hand slot and returns it.
     */
    fun trailing(viewRes: Int): View {
        // Each call adds one more view to the slot, and earlier ones stay.
        val slot = bar.findViewById<FrameLayout>(R.id.tz_app_bar_trailing)
        return LayoutInflater.from(context).inflate(viewRes, slot, false).also { slot.addView(it) }
    }

    /**
     * Returns the bar of the last createAppBar call.
     */
    fun build(): View = bar
}
