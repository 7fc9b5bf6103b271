package com.torteren.tzlive.net;

/**
 * Gateway urls, kept mutable so initParams can point all of them at another environment.
 */
public class UserServerHelper {
    private static final String TAG = "UserServerHelper";

    public static String LIVE_STATUS = "https://live.media-host.example/api/livegateway/live/status";

    public static String PULL_ADDRESS = "https://live.media-host.example/api/livegateway/live/pullAddress";

    public static String LIVE_ROOMSIGN = "https://live.media-host.example/api/livegateway/live/sign";

    public static String LIVE_ROOM_INFO = "https://live.media-host.example/api/livegateway/live/room";

    public static void initParams(String env) {
        // env is inserted just after "live" in the host, so an env of "-test" gives
        // live-test.media-host.example; all four urls are replaced together.
        LIVE_ROOMSIGN = "https://live" + env + ".media-host.example/api/livegateway/live/sign";
        LIVE_STATUS = "https://live" + env + ".media-host.example/api/livegateway/live/status";
        PULL_ADDRESS = "https://live" + env + ".media-host.example/api/livegateway/live/pullAddress";
        LIVE_ROOM_INFO = "https://live" + env + ".media-host.example/api/livegateway/live/room";
    }

}
