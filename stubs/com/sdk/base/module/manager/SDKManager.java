// Stands in for the China Unicom sign-in SDK (com.sdk.base, com.sdk.mobile).
package com.sdk.base.module.manager;

import android.content.Context;

/**
 * The app's registration with China Unicom; the stand-in needs none of it to answer.
 */
public final class SDKManager {

    public static void setDebug(boolean debug) {
    }

    public static void setUseCache(boolean use) {
    }

    public static void init(Context context, String clientId, String clientSecret) {
    }

    public static void releaseConnect(Context context) {
    }
}
