/*
 * Keeps the current image selection, replacing the whole list on each selectImage call with the
 * non-null entries given.
 */
package com.netease.nim.uikit

import com.tz.tzbaselib.TzViewModel

class UploadImage : TzViewModel() {

    val imagePickerList: MutableList<String> by lazy {
        ArrayList()
    }

    fun selectImage(list: List<String>) {
        imagePickerList.clear()
        imagePickerList.addAll(list.filterNotNull())
    }

}
