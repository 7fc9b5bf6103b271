/*
 * Reads the secure-settings ANDROID_ID through AppContextHolder's context, querying the content
 * resolver on every call with nothing cached.
 */
package com.sdk.secverify.core.flow.support.device.util;

import android.content.Context;
import android.provider.Settings;

import base.AppContextHolder;

public class DeviceIdSource {

    /**
     * The system's id of this device and user, or null without a context.
     */
    public static String getId() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
