/*
 * Turns a byte array into lower-case hex, two characters per byte, high nibble first.
 */
package com.netease.nim.uikit.common.util.string;

/**
 * Bytes as lower-case hexadecimal text.
 */
public class HexDump {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking after the shift drops the sign bits of negative bytes, so the byte -1 gives
            // "ff".
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
            out[2 * i + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }
}
