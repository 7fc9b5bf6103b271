/*
 * Single URL-encoding helper, used by HostInfo.
 */
package com.sdk.secverify.core.flow.support.device.util;

import java.net.URLEncoder;

public class Encoder {

    /**
     * URL-encodes the text as UTF-8; null stays null.
     */
    public static String encode(String text) {
        try {
            return text == null ? null : URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            // On failure the text comes back unencoded, looking the same as text that needed no
            // encoding.
            return text;
        }
    }
}
