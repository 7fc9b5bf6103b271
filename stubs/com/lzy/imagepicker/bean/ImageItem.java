// Stand-in for ImagePicker (com.lzy.imagepicker).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image: its file path and size in bytes. */
public class ImageItem implements Serializable {
    /**
     * Only path and size exist here, while the library's item also has name, dimensions, mime type
     * and add time.
     */
    public String path;
    public long size;
}
