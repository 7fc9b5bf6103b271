/*
 * Implements ImageApi with Glide: ImageView loads all go through glideLoad, while drawable fetches
 * either call back through a Glide target or block on an IO thread for a suspend result. Fetches
 * use the implementer's ctx, else BaseApp.app's context, and throw IllegalStateException when
 * neither exists.
 */
package com.tz.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tz.baselib.api.ImageApi
import com.tz.baselib.api.ImageApiKt
import com.tz.baselib.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Images through Glide; placeholder, error and radius as in loadImage of com.tz.image.
 */
interface GlideImageApi : ImageApi, ImageApiKt {

    /**
     * Resolved anew on each access and used only by the drawable fetches; ImageView loads take
     * Glide's context from the view itself.
     */
    private val glideContext: Context
        get() = ctx ?: BaseApp.app?.ctx ?: throw IllegalStateException("no context to load images with")

    /**
     * Omitted arguments become 0, which glideLoad treats as no placeholder, no error image and no
     * rounding.
     */
    override fun <T> ImageView.loadImage(path: T) = glideLoad(path, 0, 0, 0)

    override fun <T> ImageView.loadImage(path: T, placeholder: Int) = glideLoad(path, placeholder, 0, 0)

    override fun <T> ImageView.loadImage(path: T, placeholder: Int, error: Int) = glideLoad(path, placeholder, error, 0)

    override fun <T> ImageView.loadImage(path: T, placeholder: Int, error: Int, radius: Int) =
        glideLoad(path, placeholder, error, radius)

    /** loadImage with the view passed in; a view that is not an ImageView is left alone. */
    fun <T> loadImage(view: View, path: T) {
        (view as? ImageView)?.glideLoad(path, 0, 0, 0)
    }

    fun <T> loadImage(view: View, path: T, placeholder: Int, error: Int, radius: Int) {
        (view as? ImageView)?.glideLoad(path, placeholder, error, radius)
    }

    /**
     * Loads into Glide's caches without any target, so a later load of the same path can be served
     * from cache.
     */
    override fun <T> preloadImage(context: Context, path: T) {
        Glide.with(context).load(path).preload()
    }

    /**
     * call runs once the drawable is ready; DrawableTarget has no failure handling, so on a failed
     * load call is not invoked.
     */
    override fun <T> getDrawable(path: T, call: (Drawable) -> Unit) {
        Glide.with(glideContext).load(path).into(DrawableTarget(call))
    }

    override fun <T> getGifDrawable(path: T, call: (Drawable) -> Unit) {
        Glide.with(glideContext).asGif().load(path).into(DrawableTarget(call))
    }

    /**
     * submit().get() blocks the thread, hence Dispatchers.IO; a failed load throws out of get() to
     * the suspending caller.
     */
    override suspend fun <T> getDrawable(path: T): Drawable = withContext(Dispatchers.IO) {
        Glide.with(glideContext).load(path).submit().get()
    }

    override suspend fun <T> getGifDrawable(path: T): Drawable = withContext(Dispatchers.IO) {
        Glide.with(glideContext).asGif().load(path).submit().get()
    }
}

/**
 * Shared by plain and GIF fetches: D is inferred per request and the ready drawable goes straight
 * to call.
 */
private class DrawableTarget<D : Drawable>(private val call: (Drawable) -> Unit) : CustomTarget<D>() {
    override fun onResourceReady(resource: D, transition: Transition<in D>?) = call(resource)

    /**
     * The target holds no view and no reference to the drawable, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
