/*
 * Holds the kit's session event listener and message revoke filter as static values that screens
 * read through the getters.
 */
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionEventListener;

/**
 * Settings of the kit that its screens read.
 */
public final class NimUIKitImpl {

    /**
     * Starts null, so readers must handle a missing listener.
     */
    private static SessionEventListener sessionListener;

    /**
     * The default filter answers false for every message.
     */
    private static MsgRevokeFilter msgRevokeFilter = message -> false;

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }
}
