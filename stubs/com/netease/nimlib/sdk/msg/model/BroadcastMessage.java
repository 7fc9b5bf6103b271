// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message the service sends to every user. */
public class BroadcastMessage implements Serializable {
    private final String content;

    public BroadcastMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
