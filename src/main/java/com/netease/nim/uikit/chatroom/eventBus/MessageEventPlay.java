/*
 * Pairs a play-video info object, fixed once set, with a mutable int type; nothing is
 * null-checked.
 */
package com.netease.nim.uikit.chatroom.eventBus;

import com.netease.nim.uikit.chatroom.module.domain.PlayVideoInfo;

public class MessageEventPlay {
    public  final PlayVideoInfo message;

    public int type;

    public MessageEventPlay(PlayVideoInfo message, int type) {
        this.type = type;
        this.message = message;
    }
}
