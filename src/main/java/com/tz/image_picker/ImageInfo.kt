package com.tz.image_picker

import com.luck.picture.lib.entity.LocalMedia

/**
 * A picked or shown image or video: path is the file to show or upload (the compressed copy when
 * there is one), realPath the file it came from, compressPath the compressed copy if any.
 */
class ImageInfo(
    var path: String?,
    var realPath: String? = path,
    var compressPath: String? = null,
    var mimeType: String? = null
) {

    constructor(media: LocalMedia) : this(
        if (media.isCompressed) media.compressPath else media.androidQToPath ?: media.realPath ?: media.path,
        media.realPath ?: media.path,
        if (media.isCompressed) media.compressPath else null,
        media.mimeType
    )

    fun convertLocalMedia(): LocalMedia = LocalMedia().also {
        it.path = path
        it.realPath = realPath
        if (mimeType != null) it.mimeType = mimeType
    }
}
