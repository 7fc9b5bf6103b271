/*
 * Thin wrapper that holds one ConnectivityManager and forwards to its startUsingNetworkFeature and
 * requestRouteToHost methods. It returns their results unchanged and adds no state or checks of
 * its own.
 */
package aldavio.net;

import android.net.ConnectivityManager;

public class ConnectivityHelper {
    private final ConnectivityManager manager;

    public static ConnectivityHelper create(ConnectivityManager manager) {
        return new ConnectivityHelper(manager);
    }

    /**
     * Only reachable through create; the manager is stored as given.
     */
    private ConnectivityHelper(ConnectivityManager manager) {
        this.manager = manager;
    }

    public int startNetworkFeature(int networkType, String feature) {
        return this.manager.startUsingNetworkFeature(networkType, feature);
    }

    public boolean requestRouteToHost(int networkType, int hostAddress) {
        return this.manager.requestRouteToHost(networkType, hostAddress);
    }
}
