/*
 * Eagerly created singleton whose fetchConfig starts a background thread named "SwitchNet" that
 * asks NetworkSwitcher to switch the network.
 */
package app.config;

import java.util.concurrent.CountDownLatch;

import app.internal.switcher.NetworkSwitcher;
import app.log.LogConfig2;
import app.auth.theme.TaskThread;
import base.AppContextHolder;

public class ConfigLoader {
    private static ConfigLoader instance = new ConfigLoader();
    /**
     * Starts at a count of one, so a single countDown releases any waiter.
     */
    private CountDownLatch latch;

    private ConfigLoader() {
        this.latch = new CountDownLatch(1);
    }

    public static ConfigLoader getInstance() {
        return instance;
    }

    // Runs the network switch on a background thread; failures are only logged.
    public void fetchConfig() {
        new TaskThread("SwitchNet") {
            @Override
            protected void runTask() {
                // Catching Throwable keeps Errors as well as exceptions inside the background
                // thread instead of letting them end it uncaught.
                try {
                    // The switcher is obtained with the global application context.
                    NetworkSwitcher eventListener = NetworkSwitcher.getInstance(AppContextHolder.getContext());
                    eventListener.switchNetwork();
                } catch (Throwable e) {
                    LogConfig2.getLogger().printError(e);
                }
            }
        }.start();
    }
}
