/*
 * Copies the bytes behind a content URI into a file_picker folder under the cache dir, naming the
 * file after the provider's display name, else the URI's last path segment, else a timestamp.
 */
package com.tz.file_picker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * Copies the content at uri to the cache dir; null when it cannot be read.
     */
    fun openFileStream(context: Context?, uri: Uri, withData: Boolean): FileInfo? {
        val resolver = context?.contentResolver ?: return null
        // Only the part after the last '/' is kept, and blank, "." and ".." names are rejected, so
        // the copy lands directly in file_picker; an earlier copy with the same name is
        // overwritten.
        val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment)?.substringAfterLast('/')?.takeIf { it.isNotBlank() && it != "." && it != ".." }
            ?: "file_${System.currentTimeMillis()}"
        val file = File(File(context.cacheDir, "file_picker").apply { mkdirs() }, name)
        try {
            // A null stream or any exception while copying returns null.
            val input = resolver.openInputStream(uri) ?: return null
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
        } catch (e: Exception) {
            return null
        }
        // With withData the whole copy is read back into memory.
        return FileInfo(file.absolutePath, name, file.length(), if (withData) file.readBytes() else null)
    }
}
