package com.tz.file_picker

/**
 * A picked file, copied into the app's cache: its path there, its display name and size in bytes;
 * bytes holds the content when it was asked for.
 */
class FileInfo(val path: String, val name: String, val size: Long, val bytes: ByteArray? = null)
