/*
 * Static readers of device facts from android.os.Build, plus the SIM operator name from
 * TelephonyManager; nothing is cached, and each call reads the current value.
 */
package com.sdk.secverify.core.flow.support.device.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import base.AppContextHolder;

public class DeviceInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getOsName() {
        // Fixed text, not read from the system.
        return "Android";
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Build.SERIAL is deprecated, hence the suppressed warning.
     */
    @SuppressWarnings("deprecation")
    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * The name of the SIM's operator.
     */
    public static String getCarrier() {
        Context context = AppContextHolder.getContext();
        // Null when no context is held or the telephony service is absent; callers must handle
        // null.
        TelephonyManager manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperatorName();
    }
}
