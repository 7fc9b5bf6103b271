/*
 * Pairs a teacher info object, fixed after construction, with a mutable int type; neither value is
 * checked.
 */
package com.netease.nim.uikit.chatroom.eventBus;

import com.netease.nim.uikit.chatroom.module.domain.P2pTeacherInfo;

public class MessageEventBean {
    public  final P2pTeacherInfo message;

    public int type;

    public MessageEventBean(P2pTeacherInfo message,int type) {
        this.message = message;
        this.type = type;
    }
}
