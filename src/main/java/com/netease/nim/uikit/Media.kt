/*
 * Holds one media URL, which may be null and defaults to empty.
 */
package com.netease.nim.uikit

data class Media(
    var mediaUrl: String? = ""
)
