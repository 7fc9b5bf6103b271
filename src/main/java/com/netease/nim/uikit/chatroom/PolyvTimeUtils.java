/*
 * Turns a duration in milliseconds into zero-padded clock text.
 */
package com.netease.nim.uikit.chatroom;

import java.util.Locale;

/**
 * Durations as clock text.
 */
public class PolyvTimeUtils {

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from an hour on: 90000 gives "01:30".
     */
    public static String generateTime(long ms) {
        // Negative input counts as zero, giving "00:00", and leftover milliseconds are dropped.
        // Example: 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving
        // "01:02:05". Hours do not wrap, so 100 hours gives "100:00:00". Locale.US keeps the
        // digits ASCII.
        long totalSeconds = Math.max(ms, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
