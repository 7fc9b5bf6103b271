/*
 * Hex digests of UTF-8 text for any MessageDigest algorithm; Signer calls it with SHA-256.
 */
package com.sdk.secverify.core.flow.support.device.util;

import java.security.MessageDigest;

public class Hasher {

    /**
     * The MD5 of the text's UTF-8 bytes as lower-case hex.
     */
    public static String hash(String text) {
        return digest("MD5", text);
    }

    public static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // %02x keeps two digits per byte: 10 gives 0a and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // An unknown algorithm and a null text, whose getBytes throws, both end here and give
            // null.
            return null;
        }
    }
}
