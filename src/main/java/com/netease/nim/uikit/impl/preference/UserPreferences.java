/*
 * Stores the earphone-mode switch in a private SharedPreferences file, reached through the
 * application from Utils.getApp so no context is passed in.
 */
package com.netease.nim.uikit.impl.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The user's settings of the IM screens.
 */
public class UserPreferences {

    private static final String KEY_EARPHONE_MODE = "KEY_EARPHONE_MODE";

    public static boolean isEarPhoneModeEnable() {
        // Off until first set.
        return getPreferences().getBoolean(KEY_EARPHONE_MODE, false);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        // apply writes to disk in the background; reads in this process see the new value at once.
        getPreferences().edit().putBoolean(KEY_EARPHONE_MODE, on).apply();
    }

    private static SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences("UIKit.UserPreferences", Context.MODE_PRIVATE);
    }
}
