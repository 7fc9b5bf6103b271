/*
 * Builds a plain spacer view as high as the status bar, with the same createAppBar and build calls
 * as DefaultAppBar.
 */
package com.tz.tzbaselib.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tz.common.statusBarHeight

/**
 * A bar with nothing on it: it only keeps the transparent status bar's height free (see
 * setThemeDark) for pages that draw their own header.
 */
class EmptyAppbar(private val context: Context?) {
    private lateinit var bar: View

    fun createAppBar(parent: View?): EmptyAppbar {
        // Uses the parent's context when none was given. createAppBar must run before build.
        bar = View(context ?: parent?.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.statusBarHeight)
        }
        return this
    }

    fun build(): View = bar
}
