/*
 * Makes a screen draw under a transparent status bar and sets the status-bar icon colour, for
 * activities and, through their host, fragments. The last form gives Java callers a plain static
 * method.
 */
package com.tz.tzbaselib

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Pages draw under a transparent status bar; [isDark] picks dark status-bar icons and text (for
 * light pages) or light ones.
 */
fun Activity.setThemeDark(isDark: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content run under the status bar. This is why the
    // app bars pad themselves by the status-bar height.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isDark
}

fun Fragment.setThemeDark(isDark: Boolean) {
    // A fragment that is not attached to an activity changes nothing.
    activity?.setThemeDark(isDark)
}

@JvmName("setActivityThemeDark")
fun setThemeDark(activity: Activity, isDark: Boolean) = activity.setThemeDark(isDark)
