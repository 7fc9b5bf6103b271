/*
 * Holds the four gateway endpoint URLs as mutable statics, which initParams can rebuild from host.
 */
package com.torteren.tzlive.net;

public class UserServerHelper {
    private static final String TAG = "UserServerHelper";

    public static String LIVE_STATUS = "https://live.media-host.example/api/livegateway/live/status";

    public static String PULL_ADDRESS = "https://live.media-host.example/api/livegateway/live/pullAddress";

    public static String LIVE_ROOMSIGN = "https://live.media-host.example/api/livegateway/live/sign";

    public static String LIVE_ROOM_INFO = "https://live.media-host.example/api/livegateway/live/room";

    /**
     * Gateway host; the environment goes in just after "live". The Application may point it
     * elsewhere.
     */
    public static String host = "https://live.media-host.example/";

    /**
     * For env "test", the "://live." in host becomes "://livetest.", then api/livegateway/live/
     * and sign, status, pullAddress or room are appended. If host lacks "://live.", only the paths
     * are rebuilt.
     */
    public static void initParams(String env) {
        String base = host.replace("://live.", "://live" + env + ".") + "api/livegateway/live/";
        LIVE_ROOMSIGN = base + "sign";
        LIVE_STATUS = base + "status";
        PULL_ADDRESS = base + "pullAddress";
        LIVE_ROOM_INFO = base + "room";
    }

}
