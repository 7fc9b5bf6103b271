/*
 * No fields: receivers can identify it only by its class.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 退出讨论组
 */

public class MessageQuitTeamEvent {
    public MessageQuitTeamEvent() {
    }
}
