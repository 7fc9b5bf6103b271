/*
 * Converts milliseconds to rounded whole seconds.
 */
package com.netease.nim.uikit.common.util.sys;

/**
 * Time conversions.
 */
public class TimeUtil {

    /**
     * Milliseconds as whole seconds, rounded: 1500 gives 2.
     */
    public static long getSecondsByMilliseconds(long milliseconds) {
        // Dividing by 1000.0 keeps the fraction for rounding; 1499 gives 1.
        return Math.round(milliseconds / 1000.0);
    }
}
