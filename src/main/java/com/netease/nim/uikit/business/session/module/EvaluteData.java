/*
 * Serializable holder that pairs an addId string with a msgType string, with no defaults or
 * validation.
 */
package com.netease.nim.uikit.business.session.module;

import java.io.Serializable;

public class EvaluteData implements Serializable {
    private String addId;
    private String msgType;

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
