/*
 * Pairs a command info object, fixed once set, with a mutable int type; nothing is null-checked.
 */
package com.netease.nim.uikit.chatroom.eventBus;

import com.netease.nim.uikit.chatroom.module.domain.CommadInfo;

public class MessageEventCommad {
    public  final CommadInfo message;

    public int type;

    public MessageEventCommad(CommadInfo message, int type) {
        this.type = type;
        this.message = message;
    }
}
