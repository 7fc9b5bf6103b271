/*
 * Thin wrappers that give the crypto code the host's IPv4 address and URL-encoded values.
 * getHostAddress is NetInfo.getIp(true, true), so it gives "" when there is no address.
 * encodeContext gives null for a null context.
 */
package com.sdk.secverify.core.flow.support.security.crypto;

import android.content.Context;

import com.sdk.secverify.core.flow.support.device.util.Encoder;
import com.sdk.secverify.core.flow.support.device.util.NetInfo;

public class HostInfo {

    /**
     * The device's IPv4 address outside the loopback.
     */
    public static String getHostAddress() {
        return NetInfo.getIp(true, true);
    }

    public static String encode(String address) {
        return Encoder.encode(address);
    }

    /**
     * The app's package name, URL-encoded.
     */
    public static String encodeContext(Context context) {
        return context == null ? null : Encoder.encode(context.getPackageName());
    }
}
