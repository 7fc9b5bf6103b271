/*
 * Extension-function forms of the dp property for Int and Float, each returning the receiver's dp
 * with the same type.
 */
package com.tz.common

/**
 * dp to px, as Int.dp.
 */
fun Int.getDp(): Int = dp

fun Float.getDp(): Float = dp
