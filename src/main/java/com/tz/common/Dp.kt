/*
 * Plain-function forms of the dp property for Int and Double, each returning value.dp with the
 * same type.
 */
package com.tz.common

/**
 * dp to px, as Int.dp.
 */
fun getDp(value: Int): Int = value.dp

fun getDp(value: Double): Double = value.dp
