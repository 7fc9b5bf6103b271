// Stand-in for UMeng share (com.umeng.socialize).
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, given by its URL. */
public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
