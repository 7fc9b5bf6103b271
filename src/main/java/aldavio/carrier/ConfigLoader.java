/*
 * Loads the server config map on a background executor and keeps the latest one for the process.
 * load queues a LoadTask, which sets a session on this loader and fetches through CacheStore.
 * ResultHandler then either stores the map in config, calls applyConfig and reports to the caller,
 * or falls back through loadOrFetch. applyConfig saves the map to ConfigCache and copies its cache
 * and clientConfig fields into AuthCacheManager, CarrierSettings and ConfigCache.
 */
package aldavio.carrier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import auth.cache.AuthCacheManager;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import app.config.ConfigExecutor;
import app.config.NamedThreadFactory;
import security.verify.policy.AuthPageConfig2;
import security.verify.policy.ConfigCache;
import app.log.VerifyStage;

public class ConfigLoader {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ConfigLoader instance = new ConfigLoader();
    /**
     * Static, yet set by ResultHandler through a loader reference. It becomes true once a fetched
     * map is accepted, and false on failure or when a running session rejects the result.
     */
    public static volatile boolean loading = false;
    /**
     * Replaced by each LoadTask.run; ResultHandler finishes it and checks isRunning to decide
     * whether to accept a result.
     */
    AuthPageConfig2 session;
    /**
     * The latest accepted map, null until a fetch succeeds or loadOrFetch finds a stored copy.
     */
    HashMap config;
    /**
     * Runs each LoadTask queued by load, on threads from a factory named FetchConfig.
     */
    private ConfigExecutor executor = new ConfigExecutor(2, 5, 4L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("FetchConfig"));

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return instance;
    }

    /**
     * Same reads and defaults as CarrierDispatcher.applyClientSettings: flags default to 0,
     * timeouts to 4000, and a missing or empty clientConfig changes nothing.
     */
    private void applyClientConfig(HashMap configMap) {
        if (configMap == null) return;
        HashMap client = (HashMap) configMap.get("clientConfig");
        if (client == null || client.isEmpty()) return;
        Object val = client.get("cmccClose");
        int cmccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCmccClose(cmccClose);
        val = client.get("cuccClose");
        int cuccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCuccClose(cuccClose);
        val = client.get("ctccClose");
        int ctccClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setCtccClose(ctccClose);
        val = client.get("isClose");
        int isClose = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setIsClose(isClose);
        val = client.get("oppoNet");
        int oppoNet = val != null ? ((Integer) val).intValue() : 0;
        CarrierSettings.getInstance().setOppoNet(oppoNet);
        ArrayList uploadList = (ArrayList) client.get("notUpload");
        CarrierSettings.getInstance().setNotUpload(uploadList);
        val = client.get("openTimeOut");
        int openTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setOpenTimeOut(openTimeOut);
        val = client.get("preTimeOut");
        int preTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setPreTimeOut(preTimeOut);
        val = client.get("verifyTimeOut");
        int verifyTimeOut = val != null ? ((Integer) val).intValue() : 4000;
        CarrierSettings.getInstance().setVerifyTimeOut(verifyTimeOut);
        val = client.get("allowNoUI");
        int allowNoUI = val != null ? (Integer) val : 0;
        CarrierSettings.getInstance().setAllowNoUi(allowNoUI);
        ConfigCache.setAllowNoUi(allowNoUI);
    }

    public HashMap getConfig() {
        return config;
    }

    /**
     * cacheType defaults to -1 and useWocucc to false when absent; cacheUrl may be null.
     */
    private void applyCacheConfig(HashMap configMap) {
        if (configMap != null) {
            Object cacheType = configMap.get("cacheType");
            int type = cacheType != null ? ((Integer) cacheType).intValue() : -1;
            AuthCacheManager.getInstance().setCacheType(type);
            AuthCacheManager.getInstance().setCacheUrl((String) configMap.get("cacheUrl"));
            Object useWocucc = configMap.get("useWocucc");
            boolean useWo = useWocucc != null ? ((Boolean) useWocucc).booleanValue() : false;
            CarrierSettings.getInstance().setUseWocucc(useWo);
        }
    }

    public ConfigExecutor getExecutor() {
        return executor;
    }

    /**
     * Returns at once. The callback is invoked later from the fetch path, and not at all when a
     * running session rejects the outcome in ResultHandler.
     */
    public void load(VerifyStage verifier, CacheCallback<HashMap> callback) {
        LoadTask task = new LoadTask(this, callback);
        executor.execute(task);
    }

    // Falls back to the held or stored config, else reports the error
    void loadOrFetch(CacheCallback<HashMap> callback, CacheError err) {
        // A held map is applied again, which also saves it back to ConfigCache, before success is
        // reported.
        if (config != null) {
            applyConfig(config);
            callback.onSuccess(config);
        } else {
            // The stored map is only consulted when nothing is held, and it becomes the held
            // config so later calls skip this lookup.
            HashMap cached = ConfigCache.load();
            if (cached != null) {
                config = cached;
                applyConfig(cached);
                callback.onSuccess(config);
            } else {
                callback.onFailure(err);
            }
        }
    }

    final void applyConfig(HashMap configMap) {
        // Saves first, then applies cache settings, then client settings. The useWocucc value set
        // here can later be overwritten by CarrierDispatcher.dispatch.
        ConfigCache.save(configMap);
        applyCacheConfig(configMap);
        applyClientConfig(configMap);
    }
}
