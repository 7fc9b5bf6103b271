/*
 * Helpers that split a file name's extension and format a byte count with a binary unit.
 */
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

/**
 * File names and sizes for display.
 */
public class FileUtil {

    /**
     * The part after the last dot, "" when there is none.
     */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        // "a.tar.gz" gives "gz", "name." gives "", ".bashrc" gives "bashrc".
        return dot >= 0 && dot < filename.length() - 1 ? filename.substring(dot + 1) : "";
    }

    /**
     * A size with its unit: 1536 gives "1.50 KB".
     */
    public static String formatFileSize(long size) {
        // Limits are powers of 1024: 1023 gives "1023 B", 1024 gives "1.00 KB". A negative size
        // falls here too.
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps a dot as decimal mark whatever the device language.
            return String.format(Locale.US, "%.2f KB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024));
        }
        // Everything from 1024^3 up stays in GB: 2^40 bytes gives "1024.00 GB".
        return String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024));
    }
}
