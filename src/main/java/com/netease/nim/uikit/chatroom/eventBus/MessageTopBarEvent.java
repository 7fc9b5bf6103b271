/*
 * Carries one status string.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 获取TopBar成功,去进入教室传值
 */
public class MessageTopBarEvent {

    /**
     * The constructor always overwrites this default, so a null argument leaves the field null.
     */
    public  String topBarStatus = "";

    public MessageTopBarEvent(String topBarStatus) {
        this.topBarStatus = topBarStatus;
    }
}
