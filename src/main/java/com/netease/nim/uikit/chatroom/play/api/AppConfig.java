package com.netease.nim.uikit.chatroom.play.api;

/**
 * Settings of the live service. The Application may set them before the first request, so that the
 * live service follows the same backend as the app's other base URLs.
 */
public class AppConfig {

    /**
     * Base URL of the live service; paths are appended to it.
     */
    public static String liveService = "https://live.media-host.example/";

    /**
     * App key of the IM SDK.
     */
    public static String appKey = "";

    /**
     * Environment suffix put after "live" in the live gateway host ("" for production).
     */
    public static String evn = "";
}
