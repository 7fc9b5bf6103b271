/*
 * Checks the draw-over-other-apps permission that FloatWindow's overlay window types require.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Permissions the live room asks for outside the runtime prompts.
 */
public class PermissionUtil {

    /**
     * Whether the app may draw over other apps (for the floating player).
     */
    public static boolean hasPermission(Context context) {
        // Settings.canDrawOverlays exists from API 23.
        return Settings.canDrawOverlays(context);
    }
}
