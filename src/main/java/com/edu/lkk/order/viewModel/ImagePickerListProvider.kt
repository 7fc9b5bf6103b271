/*
 * Returns a fresh, empty ArrayList of ImageInfo each time it is invoked.
 */
package com.edu.lkk.order.viewModel

import com.tz.image_picker.ImageInfo

/** 提供图片选择列表初始值，供 by lazy 使用 */
private object ImagePickerListProvider : () -> List<ImageInfo> {
    override fun invoke() = ArrayList<ImageInfo>()
}
