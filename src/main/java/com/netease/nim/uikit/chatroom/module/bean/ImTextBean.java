/*
 * Copies a text message into a Serializable bean for handing to another screen. It repeats the
 * message and sender fields of ImFileBean instead of extending it. Code that takes an ImFileBean
 * therefore can't take this class, and a change to those fields must be made in both classes.
 */
package com.netease.nim.uikit.chatroom.module.bean;

import java.io.Serializable;

/**
 * A text message kept for showing in full.
 */
public class ImTextBean implements Serializable {

    private String msgId;
    /**
     * The kinds are kept as raw ints, as in ImFileBean.
     */
    private int msgType;
    private String sessionId;
    private int sessionType;
    private String fromAccount;
    private String fromNick;
    /**
     * The text body, null until set.
     */
    private String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
