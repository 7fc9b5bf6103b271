/*
 * Binding adapters for the library's layouts. They round a view's corners by clipping or through
 * its background shape, load images with Glide (optionally blurred through the Blur
 * transformation), and set a text colour from a resource or a background tint from a colour value.
 */
package com.tz.tzbaselib.impl

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.tz.common.dp
import java.security.MessageDigest

/**
 * Binding adapters of the library's layouts. Radii are in dp.
 */
object DefaultDBAdapter {

    /**
     * [radius] > 0 rounds every corner (the view is clipped); otherwise the four corners get their
     * own radii on the view's background colour.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["viewRadius", "topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"],
        requireAll = false
    )
    /**
     * With requireAll false, unset attributes arrive as 0. For example, only topLeftRadius="8"
     * rounds the top-left corner to 8dp and leaves the others square.
     */
    fun setViewRadius(view: View, radius: Int, topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        if (radius > 0) {
            // The outline is taken from the view's current size each time it is queried, so it
            // follows resizes.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius.dp.toFloat())
                }
            }
            // Only clipToOutline makes the outline cut what the view draws, children included.
            // Without it the outline shapes just the shadow.
            view.clipToOutline = true
            return
        }
        val background = view.background
        // A GradientDrawable background is reshaped in place. A ColorDrawable's colour is copied
        // into a new shape, and any other background is replaced by an uncoloured shape.
        val shape = background as? GradientDrawable ?: GradientDrawable().apply {
            (background as? ColorDrawable)?.let { setColor(it.color) }
        }
        // mutate keeps the change from reaching the shared state of other drawables loaded from
        // the same resource.
        shape.mutate()
        // cornerRadii takes x,y pairs clockwise from top-left. Top-left 4, top-right 0,
        // bottom-left 4 and bottom-right 0 give [4,4,0,0,0,0,4,4], each in dp converted to px.
        val radii = listOf(topLeft, topRight, bottomRight, bottomLeft).flatMap { listOf(it.dp.toFloat(), it.dp.toFloat()) }
        shape.cornerRadii = radii.toFloatArray()
        view.background = shape
    }

    /**
     * Loads a url, file or resource id into the view.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, url: Any?) {
        // Glide.with(view) ties the request to the view's host and replaces any earlier load into
        // the same view.
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("imageSrc")
    fun setImageSrc(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(view: TextView, color: Int) {
        // color is a colour resource id, resolved against the view's context.
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTint(view: View, color: Int) {
        // Here color is a colour value used as it is, not a resource id.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    /**
     * Loads [url] blurred, as a backdrop.
     */
    @JvmStatic
    @BindingAdapter("blurImage")
    fun setBlurImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).transform(Blur).into(view)
    }

    /**
     * Blurs by shrinking the picture to a tenth and stretching it back with filtering.
     */
    private object Blur : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // For example, a 1080x720 picture shrinks to 108x72 and is then stretched back to
            // outWidth x outHeight. coerceAtLeast(1) keeps a side under 10 px from becoming 0,
            // which createScaledBitmap rejects.
            val small = Bitmap.createScaledBitmap(
                toTransform, (toTransform.width / 10).coerceAtLeast(1), (toTransform.height / 10).coerceAtLeast(1), true
            )
            return Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Glide's disk cache key for blurred results comes from this string. A different blur
            // under the same key would be served from earlier cached results.
            messageDigest.update("com.tz.tzbaselib.impl.DefaultDBAdapter.Blur".toByteArray())
        }
    }
}
