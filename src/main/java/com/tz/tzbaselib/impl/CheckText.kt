package com.tz.tzbaselib.impl

/**
 * True when text is min..max digits.
 */
fun checkNum(text: String?, min: Int, max: Int): Boolean =
    text != null && Regex("^[0-9]{$min,$max}$").matches(text)

/**
 * True when text is min..max Chinese characters, letters or "·".
 */
fun checkCnDot(text: String?, min: Int, max: Int): Boolean =
    text != null && Regex("^[\\u4e00-\\u9fa5a-zA-Z·]{$min,$max}$").matches(text)
