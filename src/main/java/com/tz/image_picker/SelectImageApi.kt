/*
 * Wraps the PictureSelector gallery, camera and preview screens behind a CtxApi context. select
 * and camera turn the library's result callback into a suspending call with suspendCoroutine. They
 * resume with a list of ImageInfo on a result, an empty list on cancel, or an exception when ctx
 * is not an Activity. The callback-style helpers launch these suspending calls in GlobalScope and
 * drop any thrown error silently. Otherwise they pass a mutable copy of the result to the caller
 * on the main thread. The preview methods simply return when ctx is not an Activity.
 */
package com.tz.image_picker

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.tz.baselib.api.CtxApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementers supply ctx through CtxApi, and every method checks that it is an Activity before
 * opening a screen, because PictureSelector.create is given that Activity.
 */
interface SelectImageApi : CtxApi {

    //选择照片或者视频
    suspend fun select(count: Int, mimeType: Int): List<ImageInfo> =
        suspendCoroutine { continuation ->
            if (ctx !is Activity) {
                // The continuation must be resumed exactly once, so it fails right away here and
                // the suspended caller receives the Throwable instead of waiting for a callback
                // that never comes.
                continuation.resumeWithException(Throwable("传入上下文不是一个Activity对象"))
            } else {
                PictureSelector.create(ctx as Activity).openGallery(mimeType)
                    .theme(R.style.picture_Sina_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isAndroidQTransform(true)
                    .isSingleDirectReturn(true)
                    .selectionMode(
                        if (count > 1) {
                            // Any count above 1 picks multiple mode, and anything else, including
                            // 0 or a negative number, picks single mode; for example, count 3
                            // gives multiple mode with maxSelectNum 3.
                            PictureConfig.MULTIPLE
                        } else {
                            PictureConfig.SINGLE
                        }
                    ) // 多选 or 单选
                    .maxSelectNum(count) // 可选择图片的数量
                    .isCompress(true) // 是否压缩
                    .synOrAsy(false) //同步false或异步true 压缩
                    .isGif(true)
                    .setLanguage(LanguageConfig.CHINESE)
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .isOriginalImageControl(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {

                        // Each non-null LocalMedia is wrapped in an ImageInfo, keeping the order
                        // in which the library reported the items.
                        override fun onResult(result: MutableList<LocalMedia?>) {

                            // null entries are kept as null
                            @Suppress("UNCHECKED_CAST")
                            continuation.resume(result.map { media -> media?.let { ImageInfo(it) } } as List<ImageInfo>)
                        }

                        override fun onCancel() {

                            // Cancelling is not treated as an error: the caller resumes with an
                            // empty list, so the wrapper callbacks still run with no items.
                            continuation.resume(listOf())
                        }
                    })

            }
        }

    //拍摄照片或视频
    suspend fun camera(mimeType: Int): List<ImageInfo> =
        suspendCoroutine { continuation ->
            if (ctx !is Activity) {
                continuation.resumeWithException(Throwable("传入上下文不是一个Activity对象"))
            } else {
                // Same suspend-and-resume flow as select, but it opens the camera, and no count or
                // selection mode is set.
                PictureSelector.create(ctx as Activity).openCamera(mimeType)
                    .theme(R.style.picture_Sina_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .synOrAsy(false) //同步false或异步true 压缩
                    .isCompress(true) // 是否压缩
                    .setLanguage(LanguageConfig.CHINESE)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {

                        override fun onResult(result: MutableList<LocalMedia?>) {

                            // null entries are kept as null
                            @Suppress("UNCHECKED_CAST")
                            continuation.resume(result.map { media -> media?.let { ImageInfo(it) } } as List<ImageInfo>)
                        }

                        override fun onCancel() {

                            continuation.resume(listOf())
                        }
                    })

            }
        }


   fun previewVideo(videoPath: String) {
        // Unlike select, a non-Activity context is ignored silently here rather than reported.
        if (ctx !is Activity) {
            return
        }
        PictureSelector.create(ctx as Activity)
            .themeStyle(R.style.picture_Sina_style)
            .setLanguage(LanguageConfig.CHINESE)
            .isNotPreviewDownload(true)
            .externalPictureVideo(videoPath)
    }

    //预览图像
     fun previewImage(
        position: Int,
        list: List<ImageInfo>
    ) {

        if (ctx !is Activity) {
            return
        }
        // Builds the preview look: white status and title bars, a black title, a custom back arrow
        // and delete icon, and the check-number style turned off.
        val style = PictureParameterStyle()
        style.isChangeStatusBarFontColor = true
        style.isOpenCheckNumStyle = false
        style.pictureStatusBarColor = Color.parseColor("#FFFFFF")
        style.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF")
        style.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow
        // ctx!! cannot throw here, because a null ctx is not an Activity and the check above has
        // already returned.
        style.pictureTitleTextColor = ContextCompat.getColor(ctx!!, R.color.app_color_black)
        style.picturePreviewBottomBgColor = ContextCompat.getColor(ctx!!, R.color.picture_color_fa)
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete
        // position is the index in list that is shown first, and each ImageInfo is converted back
        // to LocalMedia for the library.
        PictureSelector.create(ctx as Activity)
            .themeStyle(R.style.picture_Sina_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureStyle(style)
            .setLanguage(LanguageConfig.CHINESE)
            .openExternalPreview(position, list.map { it.convertLocalMedia() })
    }

    //预览图像
     fun previewImage(path:String){
        // Wraps the single path in a one-item list, so the indexed preview can be reused with
        // position 0.
        val infos= mutableListOf(ImageInfo(LocalMedia().apply {
            this.path = path
        }))
        this.previewImage(0,infos)
    }



    //选择图片
   fun selectImage(count: Int=1, call: (MutableList<ImageInfo>) -> Unit) {
        // GlobalScope is not tied to any lifecycle, so the pick continues even if the screen that
        // started it goes away.
        GlobalScope.launch {
            val list = try {
                select(count, PictureMimeType.ofImage())
            } catch (e: Throwable) {
                // Any failure, such as a non-Activity context, ends the coroutine without invoking
                // call, so the caller gets no callback at all.
                return@launch
            }
            // call always runs on the main thread and receives a fresh mutable copy of the result
            // list.
            withContext(Dispatchers.Main) { call(list.toMutableList()) }
        }
    }

    //选择视频

   fun selectVideo(count: Int=1, call: (MutableList<ImageInfo>) -> Unit) {
        // Same pattern as selectImage, limited to the video MIME type.
        GlobalScope.launch {
            val list = try {
                select(count, PictureMimeType.ofVideo())
            } catch (e: Throwable) {
                return@launch
            }
            withContext(Dispatchers.Main) { call(list.toMutableList()) }
        }
    }

    //选择图片或者视频

   fun selectImageOrVideo(count: Int=1, call: (MutableList<ImageInfo>) -> Unit) {
        // Same pattern, using ofAll so that both images and videos can be picked.
        GlobalScope.launch {
            val list = try {
                select(count, PictureMimeType.ofAll())
            } catch (e: Throwable) {
                return@launch
            }
            withContext(Dispatchers.Main) { call(list.toMutableList()) }
        }
    }

    //拍摄照片
   fun shootImage(call: (MutableList<ImageInfo>) -> Unit) {
        // Same pattern through camera, which takes no count.
        GlobalScope.launch {
            val list= try {
                camera(PictureMimeType.ofImage())
            } catch (e: Throwable) {
                return@launch
            }
            withContext(Dispatchers.Main) { call(list.toMutableList()) }
        }
    }

    //拍摄视频

   fun shootVideo(call: (MutableList<ImageInfo>) -> Unit) {
        GlobalScope.launch {
            val list= try {
                camera(PictureMimeType.ofVideo())
            } catch (e: Throwable) {
                return@launch
            }
            withContext(Dispatchers.Main) { call(list.toMutableList()) }
        }
    }


    /**
     * Fixed MIME strings exposed as getters, since an interface property cannot have a backing
     * field.
     */
    val IMAGE: String
        get() = "image/jpeg"
    val VIDEO: String
        get() ="video/mp4"
}
