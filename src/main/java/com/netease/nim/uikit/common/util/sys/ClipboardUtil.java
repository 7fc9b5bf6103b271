/*
 * Puts text on the system clipboard as a plain-text clip.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard.
 */
public class ClipboardUtil {

    public static void clipboardCopyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped silently.
        if (clipboard != null) {
            // The clip carries no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
