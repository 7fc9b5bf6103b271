/*
 * Reads the stored "sdkToken" string from PrefsStore through AppContextHolder's context; nothing
 * here writes it, and null comes back when no store is available.
 */
package com.sdk.secverify.core.flow.support.device.util;

import base.AppContextHolder;
import sdk.verify.tools.utils.PrefsStore;

public class TokenProvider {

    /**
     * The SDK token last obtained from the SDK's server, or null.
     */
    public static String getToken() {
        PrefsStore store = PrefsStore.getInstance(AppContextHolder.getContext());
        return store == null ? null : store.getString("sdkToken");
    }
}
