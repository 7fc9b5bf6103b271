/*
 * Offers ImageView loaders that take an optional placeholder, error image and radius, plus
 * preloading and suspending Drawable fetches, with the Context from CtxApi.
 */
package com.tz.baselib.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageApiKt : CtxApi {
    /**
     * These member extensions can only be called where the implementing object is a receiver, e.g.
     * with(api) { view.loadImage(url) }.
     */
    fun <T> ImageView.loadImage(path: T)

    fun <T> ImageView.loadImage(path: T, @DrawableRes placeholder: Int)

    fun <T> ImageView.loadImage(path: T, @DrawableRes placeholder: Int, @DrawableRes error: Int)

    fun <T> ImageView.loadImage(
        path: T,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        radius: Int
    )

    fun <T> preloadImage(context: Context, path: T)

    /**
     * Suspends and returns the Drawable directly instead of using a callback, so it must be called
     * from a coroutine.
     */
    suspend fun <T> getDrawable(path: T): Drawable

    suspend fun <T> getGifDrawable(path: T): Drawable
}
