/*
 * Wraps one TelephonyManager fetched at creation; with a null context every getter gives its empty
 * answer, -1 or null.
 */
package com.sdk.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.sdk.secverify.core.flow.support.device.util.NetInfo;

/**
 * The SIM in the phone as the SDK sees it.
 */
public class SimInfo {
    private final TelephonyManager manager;

    private SimInfo(Context context) {
        manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static SimInfo create(Context context) {
        return new SimInfo(context);
    }

    /**
     * 0 with a ready SIM, -1 without one.
     */
    public int getSimSlot() {
        // Only one slot is ever reported: a ready SIM always yields 0, and any other state yields
        // -1.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY ? 0 : -1;
    }

    /**
     * The operator code of the SIM, e.g. "46001".
     */
    public String getOperator() {
        return manager == null ? null : manager.getSimOperator();
    }

    public String getHostIp() {
        // Same address as HostInfo.getHostAddress: the first IPv4 address outside the loopback, or
        // "".
        return NetInfo.getIp(true, true);
    }

    public String getNumber() {
        try {
            return manager == null ? null : manager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }
}
