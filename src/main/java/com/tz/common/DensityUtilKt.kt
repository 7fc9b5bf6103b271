/*
 * Extension properties for screen size, status bar height and dp/pixel conversion, exposed to Java
 * as DensityUtilKt; all but statusBarHeight read system display metrics and ignore the receiver.
 */
@file:JvmName("DensityUtilKt")

package com.tz.common

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

val Context.screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels
val Context.screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

val Context.statusBarHeight: Int
    get() {
        // A missing dimen resource yields 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

val Int.dp: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        // Rounds half up: 3.dp at density 2.75 is 8.75, which truncates to 8.
        return (this * density + 0.5f).toInt()
    }

val Int.px: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        // 10.px at density 3 is 3.33, which rounds to 3.
        return (this / density).roundToInt()
    }

val Double.dp: Double
    get() {
        val density = Resources.getSystem().displayMetrics.density
        // Keeps the fraction but still adds 0.5, so 1.0.dp at density 2 gives 2.5; the px and
        // Float forms below do the same.
        return (this * density + 0.5f)
    }

val Double.px: Double
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return ((this / density) + 0.5f)
    }

val Float.dp: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density + 0.5f)
    }

val Float.px: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return ((this / density) + 0.5f)
    }
