/*
 * Plain holder pairing a config map with a CacheError. It is built empty and filled by the
 * setters, or filled in one step through the two-argument constructor.
 */
package aldavio.carrier;

import java.util.HashMap;

import sdk.verify.core.common.error.CacheError;

public class LoadResult {
    private HashMap config;
    private CacheError error;

    public LoadResult() {
    }

    public CacheError getError() {
        return error;
    }

    public HashMap getConfig() {
        return config;
    }

    public LoadResult(HashMap config, CacheError error) {
        this.config = config;
        this.error = error;
    }

    public void setConfig(HashMap config) {
        this.config = config;
    }

    public void setError(CacheError error) {
        this.error = error;
    }
}
