// Stand-in for ImagePicker (com.lzy.imagepicker).
package com.lzy.imagepicker;

/** The picker's shared settings, read by ImageGridActivity. */
public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();
    /**
     * Only the limit is kept here, while the library also holds loader and crop settings.
     */
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Pictures are always returned as they are; no cropping step is offered. */
    public void setCrop(boolean crop) {
    }
}
