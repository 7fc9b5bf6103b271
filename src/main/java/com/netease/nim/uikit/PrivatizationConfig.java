/*
 * Both getters always return null, so a caller gets neither an app key nor ServerAddresses from
 * here.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * Settings of a private deployment of the IM service. The app uses the public service, so there is
 * no key and no server list: the SDK keeps its defaults.
 */
public class PrivatizationConfig {

    public static String getAppKey() {
        return null;
    }

    public static ServerAddresses getServerAddresses() {
        return null;
    }
}
