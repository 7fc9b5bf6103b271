/*
 * Thin wrappers over the Android system log. The one-argument forms log under the shared tag, and
 * every message passes through String.valueOf, so a null message is written as "null".
 */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * The kit's log, written to the system log under the given tag (or "NIM").
 */
public class LogUtil {

    private static final String TAG = "NIM";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
