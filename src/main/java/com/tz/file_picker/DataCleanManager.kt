/*
 * Measures and empties the app's internal and external cache directories, reporting the combined
 * size as a short string with one decimal.
 */
package com.tz.file_picker

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's caches: the internal and the external cache dir.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String =
        formatSize(sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir))

    /**
     * Deletes what is inside each cache dir but keeps the dirs themselves; deleteRecursively
     * results are ignored.
     */
    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Sums the lengths of all regular files under dir; a null dir counts as 0.
     */
    private fun sizeOf(dir: File?): Long = dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /** e.g. "0.0MB", "12.3MB", "1.2GB"; below 1 KB it is "0K". */
    private fun formatSize(size: Long): String {
        // Example: 1,572,864 bytes is 1536 KB, then 1.5 MB, and since that is below 1024 it prints
        // 1.5MB with the locale's decimal separator.
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return String.format(Locale.getDefault(), "%.1fKB", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format(Locale.getDefault(), "%.1fMB", mb)
        return String.format(Locale.getDefault(), "%.1fGB", gb)
    }
}
