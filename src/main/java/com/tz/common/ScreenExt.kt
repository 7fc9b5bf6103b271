/*
 * Function forms of the screenWidth and statusBarHeight properties on Context, returning them
 * unchanged.
 */
package com.tz.common

import android.content.Context

fun Context.getScreenWidth(): Int = screenWidth

fun Context.getStatusBarHeight(): Int = statusBarHeight
