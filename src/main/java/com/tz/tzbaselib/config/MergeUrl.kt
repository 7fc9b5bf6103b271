package com.tz.tzbaselib.config

/**
 * url.mergeUrl() with the url passed in.
 */
fun mergeUrl(url: String): String = url.mergeUrl()
