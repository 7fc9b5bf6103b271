/*
 * Supplies a new, empty ArrayList of ImageInfo on each invoke.
 */
package com.edu.lkk.order.viewModel

import com.tz.image_picker.ImageInfo

/** 提供上传声明列表初始值，供 by lazy 使用 */
private object UploadStatementProvider : () -> List<ImageInfo> {
    override fun invoke() = ArrayList<ImageInfo>()
}
