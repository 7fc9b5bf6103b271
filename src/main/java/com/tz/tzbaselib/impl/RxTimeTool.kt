/*
 * Formats timestamps in the device's default time zone and locale, building a new formatter on
 * every call.
 */
package com.tz.tzbaselib.impl

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RxTimeTool {
    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm:ss".
     */
    fun formatTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
