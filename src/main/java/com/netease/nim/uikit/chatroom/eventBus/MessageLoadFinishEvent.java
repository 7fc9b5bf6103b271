/*
 * Has no fields, so receivers can only match it by class.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 讨论群加载完毕，刷新顶部公告
 */

public class MessageLoadFinishEvent {
    public MessageLoadFinishEvent() {
    }
}
