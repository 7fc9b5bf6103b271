/*
 * Process-wide map from SDK tag to version; both methods share one lock, so reads and writes from
 * different threads never interleave.
 */
package base.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which SDKs run in the process and at which version.
 */
public class SdkRegistry {
    private static final SdkRegistry instance = new SdkRegistry();
    private final Map<String, Integer> versions = new HashMap<>();

    public static SdkRegistry getInstance() {
        return instance;
    }

    /**
     * Registering a tag again replaces its version; getVersion gives null for an unknown tag.
     */
    public synchronized void register(String tag, int version) {
        versions.put(tag, version);
    }

    public synchronized Integer getVersion(String tag) {
        return versions.get(tag);
    }
}
