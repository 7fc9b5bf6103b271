/*
 * Static store for the application context, set once by init, and for the privacy answer recorded
 * by accept; checkMobile reads the stored context, so init must run before it.
 */
package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sdk.verify.core.common.callback.CacheCallback;

/**
 * Holds the application context and the user's answer to the privacy policy for the whole SDK.
 */
public class AppContextHolder {
    private static Context context;
    /**
     * 0 unknown, 1 accepted, 2 not needed, 3 refused.
     */
    private static volatile int privacyStatus = 0;

    public static void init(Context ctx) {
        // The application context is preferred so no Activity is held for the process's life; the
        // given context is used only when that is null.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static int getPrivacyStatus() {
        return privacyStatus;
    }

    /**
     * Records the user's answer to the privacy policy; the callback, when given, hears the stored
     * answer.
     */
    public static void accept(boolean granted, CacheCallback<Boolean> callback) {
        // Only 1 or 3 are written here; nothing in this class writes 2.
        privacyStatus = granted ? 1 : 3;
        if (callback != null) {
            callback.onSuccess(granted);
        }
    }

    /**
     * True when mobile data is the active network or is connected beside it.
     */
    public static boolean checkMobile() {
        // Needs init to have run first, since the stored context is dereferenced without a check.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only checks that mobile is connected, whichever network is the default.
        return mobile != null && mobile.isConnected();
    }
}
