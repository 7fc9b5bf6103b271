/*
 * Resolves the SDK's server base URL, checking the system property on every call so it can change
 * at runtime.
 */
package sdk.verify.core.carrier;

/**
 * Base addresses of the SDK's server, each ending in "/". The system property yjyz.server sends
 * every request to another server instead.
 */
public class ServerUrls {
    public static final String SERVER_PROPERTY = "yjyz.server";
    private static final String[] HOSTS = {"https://api.yjyz.example/", "https://config.yjyz.example/",
            "https://auth.yjyz.example/", "https://log.yjyz.example/"};

    /**
     * 1 configuration, 2 login, 3 records; any other type gives the general address.
     */
    public static String getBaseUrl(int type) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && server.length() > 0) {
            return server.endsWith("/") ? server : server + "/";
        }
        // Example: type 2 gives the third entry, while 0, 4 or -1 give the first. An override
        // ignores type and gains a trailing slash if it lacks one.
        return type > 0 && type < HOSTS.length ? HOSTS[type] : HOSTS[0];
    }
}
