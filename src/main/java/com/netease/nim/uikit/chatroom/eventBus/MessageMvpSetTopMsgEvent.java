/*
 * Carries content text, an int message type and an int state, each readable as a public field or
 * through its getter; the constructor stores them unchecked.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 接受set top 的消息
 */

public class MessageMvpSetTopMsgEvent {
    public  String contentStr;
    public int msgType;
    public int state;

    public MessageMvpSetTopMsgEvent(String contentStr, int msgType, int state) {
        this.contentStr = contentStr;
        this.msgType = msgType;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getContentStr() {
        return contentStr;
    }

    public int getMsgType() {
        return msgType;
    }
}
