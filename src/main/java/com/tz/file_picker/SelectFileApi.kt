/*
 * Lets an implementing component copy files, turn a File into a URI string, open a file in another
 * app, and launch the system document picker and read back its result. getPathUri feeds openFile,
 * which suspends until UrlLauncher reports whether the file was opened. selectFile starts the
 * picker under REQUEST_CODE. The caller must pass the later activity result to toFileInfo, which
 * checks that same code before reading the picked content through FileUtils.openFileStream.
 */
package com.tz.file_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import com.tz.baselib.api.CtxApi
import com.tz.baselib.base.castContext
import com.tz.permission.api.TzPermissionsApi
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

interface SelectFileApi : CtxApi, TzPermissionsApi {
    /**
     * Copies in 1024-byte chunks, creating destFile if it is absent; the buffered output is
     * flushed before the raw streams close so its last bytes reach the file.
     */
    fun copyfile(srcFile: File, destFile: File) {
        if (!destFile.exists())
            destFile.createNewFile()
        val fis = FileInputStream(srcFile)
        val fos = FileOutputStream(destFile)
        val bis = BufferedInputStream(fis)
        val bos = BufferedOutputStream(fos)
        val buffer = ByteArray(1024)
        var len: Int
        // read returns -1 at end of stream; len holds the count actually read, so a final partial
        // chunk writes only those bytes.
        while (bis.read(buffer).also { len = it } != -1) {
            bos.write(buffer, 0, len)
        }
        bos.flush()
        fis.close()
        fos.close()
    }

    fun getPathUri(file: File): String? {
        return if (Build.VERSION.SDK_INT >= 24)
            FileProvider.getUriForFile(
                ctx?.castContext() ?: return null,
                ctx?.packageName + ".luckProvider",
                file
            ).toString()
        else {
            Uri.fromFile(file).toString()
        }
    }

    /**
     * When fileName is not blank, the file is first renamed within its own directory; a failed
     * rename is ignored.
     */
    suspend fun openFile(file: String, fileName: String = ""): Boolean = suspendCoroutine {
        val oldf = File(file)
        // For example, file "/a/b/x.tmp" with fileName "report.pdf" gives "/a/b/report.pdf".
        val newf = if (fileName.isNotBlank()) File(oldf.parent + "/" + fileName) else oldf
        try {
            if (fileName.isNotBlank()) {
                oldf.renameTo(newf)
            }
        } catch (_: Exception) {
        }
        val ctx1 = (ctx?.applicationContext)
        val ctx2 = ctx?.castContext()
        val launcher = UrlLauncher(ctx1, ctx2 as Activity)
        // Falls back to the original path when the renamed file has no URI
        val uri: String = getPathUri(newf) ?: getPathUri(oldf) ?: return@suspendCoroutine
        // Resumes true only when the launch returns LaunchStatus.OK, and false when no app can
        // take the URI.
        if (launcher.canLaunch(uri)) {
            it.resume(launcher.launch(uri, Bundle.EMPTY) == UrlLauncher.LaunchStatus.OK)
        } else {
            it.resume(false)
        }
    }

    fun selectFile() {
        val ctx2 = ctx ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setDataAndType(
            Uri.parse(
                Environment.getExternalStorageDirectory().path + File.separator
            ), "*/*"
        )
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        val mimeTypes = arrayOf("text/*", "image/*", "video/*", "application/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // The picker starts only when some activity resolves the intent and ctx is an Activity;
        // otherwise no result ever arrives.
        if (intent.resolveActivity(ctx2.packageManager) != null) {
            if (ctx is Activity) (ctx as Activity).startActivityForResult(
                intent,
                REQUEST_CODE
            )
        }
    }

    /**
     * Returns null for a null or foreign request code, a cancel or other result code, or missing
     * data. Otherwise it returns a list that is empty when no stream opens.
     */
    fun toFileInfo(requestCode: Int?, resultCode: Int?, data: Intent?): List<FileInfo>? {
        if (requestCode == null) return null
        if (requestCode != REQUEST_CODE) return null
        val list = mutableListOf<FileInfo>()
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data == null) return null
                val clipData = data.clipData
                val uri = data.data
                when {
                    // clipData is checked before data.data, so items in clipData take precedence
                    // over a single URI; any item whose stream fails to open is skipped.
                    clipData != null -> {
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            val stream = FileUtils.openFileStream(ctx, uri, false)
                            stream?.let {
                                list.add(stream)
                            }
                        }
                        return list
                    }

                    uri != null -> {
                        val stream = FileUtils.openFileStream(ctx, uri, false)
                        stream?.let {
                            list.add(stream)
                        }
                        return list
                    }

                    else -> return null
                }
            }

            Activity.RESULT_CANCELED -> {
                return null
            }

            else -> {
                return null
            }
        }
    }
}
