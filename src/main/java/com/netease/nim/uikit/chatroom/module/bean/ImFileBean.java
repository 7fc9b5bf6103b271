/*
 * Copies the fields of a file message into a Serializable bean, so it can be handed to another
 * screen, for example as an Intent extra. The image and video beans extend it and add their own
 * size and thumbnail fields, so the common message fields live here once. Every field has a plain
 * getter and setter with no checks.
 */
package com.netease.nim.uikit.chatroom.module.bean;

import java.io.Serializable;

/**
 * A file message kept for showing in full.
 */
public class ImFileBean implements Serializable {

    private String msgId;
    /**
     * The message and session kinds are kept as raw ints, as copied from the message.
     */
    private int msgType;
    private String sessionId;
    private int sessionType;
    /**
     * The sender's account and nick are kept together, so the sender can be shown without another
     * lookup.
     */
    private String fromAccount;
    private String fromNick;
    /**
     * File size and checksum as given for the attachment; nothing here checks them against the
     * file.
     */
    private long size;
    private String md5;
    private String url;
    /**
     * The name shown for the file and its extension, kept apart from the url.
     */
    private String displayName;
    private String extension;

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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
