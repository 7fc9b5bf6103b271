/*
 * Converts dp to pixels with a context's density and reports screen and window sizes. The screen
 * sizes come from the display's real metrics; the window height comes from the activity's display
 * or from the resources.
 */
package com.netease.nim.uikit.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Unit conversion and screen sizes in pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 3dp at density 1.5 is 4.5, giving 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // Gives the same result as dip2px.
        return dip2px(context, dpValue);
    }

    /**
     * Width of the whole screen, system bars included.
     */
    public static int getScreenWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * Height of the whole screen, system bars included.
     */
    public static int getScreenHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    /**
     * Height of the area the window may use (the screen less the system bars).
     */
    public static int getWindowHeight(Context context) {
        // An activity reports the display metrics through its window manager; any other context
        // falls back to its resources.
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a window manager the resource metrics are returned instead, which may leave
            // out the system bars.
            return context.getResources().getDisplayMetrics();
        }
        // getRealMetrics fills dm with the full display size, bars included.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
