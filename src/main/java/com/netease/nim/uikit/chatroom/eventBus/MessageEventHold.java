/*
 * Pairs a JSON object with an int type, so one event class can carry many kinds of payload.
 */
package com.netease.nim.uikit.chatroom.eventBus;

import org.json.JSONObject;

/**
 * An event carrying JSON data, for the event bus.
 */
public class MessageEventHold {

    public final JSONObject data;

    /**
     * Unlike data, type can be reassigned after construction.
     */
    public int type;

    public MessageEventHold(JSONObject data, int type) {
        this.data = data;
        this.type = type;
    }
}
