/*
 * Carries a link address, an int message type, an on/off flag and a message id as public, mutable
 * fields that are also exposed through getters.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 接受banner开关链接
 */

public class MessageMvpAdvertisingEvent {
    public  String linkAddress;
    public  int msgType;
    public  boolean linkStatus;

    public String getMessageId() {
        return messageId;
    }

    /**
     * Declared after its getter, which Java allows; the getter returns whatever the public field
     * holds when it is called.
     */
    public  String messageId;

    public MessageMvpAdvertisingEvent(String linkAddress, int msgType, boolean linkStatus, String messageId) {
        this.linkAddress = linkAddress;
        this.msgType = msgType;
        this.linkStatus = linkStatus;
        this.messageId = messageId;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public int getMsgType() {
        return msgType;
    }

    public boolean isLinkStatus() {
        return linkStatus;
    }
}
