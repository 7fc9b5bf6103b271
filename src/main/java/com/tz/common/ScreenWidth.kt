/*
 * Takes the context as an argument and returns its screenWidth unchanged.
 */
package com.tz.common

import android.content.Context

fun getScreenWidth(context: Context): Int = context.screenWidth
