/*
 * Works out thumbnail display sizes from a source size and two edge limits, and tells GIFs apart
 * by file name.
 */
package com.netease.nim.uikit.common.util.media;

import android.text.TextUtils;

/**
 * Sizes of picture thumbnails.
 */
public class ImageUtil {

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static boolean isGif(String fileName) {
        // Judged by the extension alone and case-insensitively, so "A.GIF" counts; null or empty
        // names are not GIFs.
        return !TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".gif");
    }

    /**
     * The size to show a picture at: its proportions kept, its longer side at most maxEdge and its
     * shorter side at least minEdge (the longer side capped again if need be).
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxEdge, float minEdge) {
        // An unknown or zero size falls back to a square of minEdge.
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) minEdge, (int) minEdge);
        }
        float longer = Math.max(srcWidth, srcHeight);
        float shorter = Math.min(srcWidth, srcHeight);
        float scale = longer > maxEdge ? maxEdge / longer : 1f;
        // Raising a too-short side can push the longer one past maxEdge, which the caps below then
        // clip: 4000x1000 with max 500 and min 200 scales by 0.2 to 800x200, and is shown as
        // 500x200.
        if (shorter * scale < minEdge) {
            scale = minEdge / shorter;
        }
        int width = (int) Math.min(srcWidth * scale, maxEdge);
        int height = (int) Math.min(srcHeight * scale, maxEdge);
        return new ImageSize(width, height);
    }
}
