/*
 * Exposes a nullable Android Context that the image, loading, toast and page-state contracts
 * inherit.
 */
package com.tz.baselib.api

import android.content.Context

interface CtxApi {
    val ctx: Context?
}
