/*
 * Hands image URLs to Glide, which loads them asynchronously into the given view.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads web pictures into image views.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and uses its default caching.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A round picture, kept in the disk cache.
     */
    public static void loadCircleCache(Context context, String url, ImageView imageView) {
        // Crops to a circle; ALL keeps both the source and the cropped result on disk.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}
