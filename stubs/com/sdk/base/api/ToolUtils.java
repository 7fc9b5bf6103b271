// Stands in for the China Unicom sign-in SDK (com.sdk.base, com.sdk.mobile).
package com.sdk.base.api;

import android.content.Context;

public final class ToolUtils {

    /**
     * The stand-in keeps no answers, so there is nothing to forget.
     */
    public static void clearCache(Context context) {
    }
}
