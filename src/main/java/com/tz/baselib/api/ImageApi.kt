/*
 * Loads an image from a path of any type and hands the resulting Drawable to a callback, taking
 * the Context from CtxApi.
 */
package com.tz.baselib.api

import android.graphics.drawable.Drawable

interface ImageApi : CtxApi {
    fun <T> getDrawable(path: T, call: (Drawable) -> Unit)

    fun <T> getGifDrawable(path: T, call: (Drawable) -> Unit)
}
