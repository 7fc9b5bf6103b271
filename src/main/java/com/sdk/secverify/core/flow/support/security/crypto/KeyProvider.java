/*
 * Caches the key in a static field, persists it in PrefsStore under "aesKey", and makes a random
 * one only when both are empty; synchronized so two threads can't each make their own.
 */
package com.sdk.secverify.core.flow.support.security.crypto;

import java.security.SecureRandom;

import base.AppContextHolder;
import sdk.verify.tools.utils.PrefsStore;

public class KeyProvider {
    private static String key;

    /**
     * A 16-character AES key made once per install.
     */
    public static synchronized String getKey() {
        if (key == null) {
            PrefsStore store = PrefsStore.getInstance(AppContextHolder.getContext());
            key = store == null ? null : store.getString("aesKey");
            if (key == null) {
                key = randomKey();
                // Without a store the new key lives only in this process, and a later process will
                // make a different one.
                if (store != null) {
                    store.putString("aesKey", key);
                }
            }
        }
        return key;
    }

    private static String randomKey() {
        SecureRandom random = new SecureRandom();
        char[] chars = new char[16];
        for (int i = 0; i < chars.length; i++) {
            // nextInt(94) yields 0 to 93, so each character falls between '!' and '~', printable
            // ASCII without the space.
            chars[i] = (char) ('!' + random.nextInt('~' - '!' + 1));
        }
        return new String(chars);
    }
}
