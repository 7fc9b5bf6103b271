/*
 * Plain string concatenation feeds Hasher, so a null argument becomes the text "null" and a failed
 * digest returns null.
 */
package com.sdk.secverify.core.flow.support.security.crypto;

import com.sdk.secverify.core.flow.support.device.util.Hasher;

public class Signer {

    /**
     * The SHA-256 hex of id, time and appId joined.
     */
    public static String sign(String id, String time, String appId) {
        return Hasher.digest("SHA-256", id + time + appId);
    }
}
