/*
 * Holds the single callback listener in a static instance. getInstance creates that instance on
 * first use. getInStance returns whatever is stored, which may be null, and setInStance can
 * replace it.
 */
package com.netease.nim.uikit.util;

public class LibUploadUtils {
    private static LibUploadUtils inStance;

    private LibUploadListerner uploadListerner;

    public LibUploadListerner getUploadListerner() {
        return uploadListerner;
    }

    public void setUploadListerner(LibUploadListerner uploadListerner) {
        this.uploadListerner = uploadListerner;
    }

    public static LibUploadUtils getInStance() {
        return inStance;
    }

    public static void setInStance(LibUploadUtils inStance) {
        LibUploadUtils.inStance = inStance;
    }

    private LibUploadUtils() {
    }

    /**
     * Lazily creates the instance on first call; later calls return the same object until
     * setInStance replaces it.
     */
    public static LibUploadUtils getInstance() {
        if (null == inStance) {
            inStance = new LibUploadUtils();
        }

        return inStance;
    }

}
