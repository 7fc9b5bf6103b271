/*
 * An empty marker event that receivers match only by type.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * x5内核初始化完成回调给主线程
 */
public class MessageTbsEvent {
    public MessageTbsEvent() {
    }
}
