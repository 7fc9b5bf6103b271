/*
 * Holds four Strings, a title, a deadline and two flags, in a Serializable bean with plain
 * accessors.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

/**
 * 作业
 */
public class HomeWorkBean implements Serializable {
    private String title;
    private String submitDeadline;
    /**
     * completeFlag and remarkFlag are Strings, so no fixed set of values is enforced. Compare them
     * with equals, not ==, because distinct String objects with equal text fail ==.
     */
    private String completeFlag;
    private String remarkFlag;

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getRemarkFlag() {
        return remarkFlag;
    }

    public void setRemarkFlag(String remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    public String getSubmitDeadline() {
        return submitDeadline;
    }

    public void setSubmitDeadline(String submitDeadline) {
        this.submitDeadline = submitDeadline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
