/*
 * Converts between strings and Dates with a new SimpleDateFormat in the default locale on each
 * call, so no formatter instance is shared between threads.
 */
package com.tz.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * Parses str by pattern.
     */
    fun strToDateLong(str: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(str)!!

    /**
     * Formats date by pattern.
     */
    fun dateLongToStr(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
