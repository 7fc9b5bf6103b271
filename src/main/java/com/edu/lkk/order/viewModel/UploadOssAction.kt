/*
 * Uploads each picked image through the view model's oss and stores the resulting Media list in
 * the caller's ObjectRef.
 */
package com.edu.lkk.order.viewModel

import com.edu.lkk.order.model.Media
import com.tz.image_picker.ImageInfo
import com.tz.tzbaselib.impl.NetworkManage

import kotlin.jvm.internal.Ref

// <editor-fold desc="上传OSS">
suspend fun NetworkManage.uploadOss(
    viewModel: ApplyRefundViewModel,
    imagePickerList: List<ImageInfo>,
    list: Ref.ObjectRef<MutableList<Media>>
) {
    // A null realPath or null upload result becomes "", so the output keeps the input's size and
    // order.
    val data = imagePickerList.map {
        viewModel.oss.uploadFile(it.realPath ?: "")?.absolutePath ?: ""
    }.map { Media(it) }.toMutableList()
    list.element = data
}
// </editor-fold>
