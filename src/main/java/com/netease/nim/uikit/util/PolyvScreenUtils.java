/*
 * Switches an activity's fullscreen flag to match its current orientation.
 */
package com.netease.nim.uikit.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.WindowManager;

/**
 * Screen settings of the players.
 */
public class PolyvScreenUtils {

    /**
     * Hides the status bar in landscape and shows it in portrait.
     */
    public static void reSetStatusBar(Activity activity) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        // Reads the orientation at the time of the call, so the status bar follows a rotation only
        // if this is called again afterwards.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
