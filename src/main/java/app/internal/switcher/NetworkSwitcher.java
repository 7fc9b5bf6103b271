/*
 * Keeps one process-wide helper over the connectivity service and asks it to bring up the mobile
 * network's HIPRI feature, logging the result it returns.
 */
package app.internal.switcher;

import android.content.Context;
import android.net.ConnectivityManager;

import aldavio.net.ConnectivityHelper;
import app.log.LogConfig2;

/**
 * Asks the system to bring up mobile data beside Wi-Fi, which carrier sign-in needs.
 */
public class NetworkSwitcher {
    private static NetworkSwitcher instance;
    private final ConnectivityHelper helper;

    private NetworkSwitcher(Context context) {
        helper = ConnectivityHelper.create((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Lazily created and synchronized so only one instance ever exists; only the first caller's
     * context is used, and later contexts are ignored.
     */
    public static synchronized NetworkSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkSwitcher(context);
        }
        return instance;
    }

    public void switchNetwork() {
        // The result is only logged, never returned, so callers cannot tell whether the request
        // took.
        int result = helper.startNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
        LogConfig2.getLogger().log(LogConfig2.FORMAT_SIMPLE_LOG, "switch to mobile network: " + result);
    }
}
