/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest through HexDump as 32 lower-case
 * hex characters.
 */
package com.netease.nim.uikit.common.util.string;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hexadecimal text.
 */
public class MD5 {

    public static String getStringMD5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexDump.toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked case is turned into an
            // unchecked failure.
            throw new IllegalStateException(e);
        }
    }
}
