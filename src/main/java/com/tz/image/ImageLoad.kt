package com.tz.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tz.common.dp

/**
 * Loads path (URL, file, resource id, Uri...) into the view with Glide. A placeholder or error of 0
 * or less is none; radius < 0 crops to a circle, radius > 0 rounds the corners by that many dp.
 */
internal fun <T> ImageView.glideLoad(path: T, placeholder: Int, error: Int, radius: Int) {
    var request = Glide.with(this).load(path)
    if (placeholder > 0) request = request.placeholder(placeholder)
    if (error > 0) request = request.error(error)
    request = when {
        radius < 0 -> request.circleCrop()
        radius > 0 -> request.transform(CenterCrop(), RoundedCorners(radius.dp))
        else -> request
    }
    request.into(this)
}

fun <T> ImageView.loadImage(
    path: T,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    radius: Int = 0
) = glideLoad(path, placeholder, error, radius)
