package com.sdk.secverify.core.flow.support.security.crypto;

import java.util.UUID;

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
                key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                if (store != null) {
                    store.putString("aesKey", key);
                }
            }
        }
        return key;
    }
}
