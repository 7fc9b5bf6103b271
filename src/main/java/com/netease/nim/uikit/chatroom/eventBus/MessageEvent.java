/*
 * Carries a fixed message string, a mutable int type and an optional group position.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 传递消息事件，用于事件总线的传递
 */

public class MessageEvent {

    public  final String message;

    public int type;
    public int groupPosition;

    /**
     * groupPosition keeps its default 0 here, which a receiver cannot tell apart from an explicit
     * position 0.
     */
    public MessageEvent(String message,int type) {
        this.message = message;
        this.type = type;
    }
    public MessageEvent(String message,int type,int groupPosition) {
        this.message = message;
        this.type = type;
        this.groupPosition = groupPosition;
    }


}
