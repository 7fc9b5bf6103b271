/*
 * Reads the pixel size of a picture file through BitmapFactory without building a bitmap, and
 * returns width then height.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Reads pictures without loading their pixels.
 */
public class BitmapDecoder {

    /**
     * Width and height of a picture file, {-1, -1} when it is none.
     */
    public static int[] decodeBound(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag decodeFile returns no bitmap and only fills the size fields of options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
