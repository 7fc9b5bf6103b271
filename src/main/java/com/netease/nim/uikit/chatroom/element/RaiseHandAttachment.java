/*
 * Carries the "allowRaiseHand" message. parseData reads msgId, msgType and a boolean allow flag
 * from received JSON, and packData writes the same three keys back. The String constructor ignores
 * its argument, so allow stays false until fromJson or setAllow runs.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 允许举手
 */
public class RaiseHandAttachment extends MyCustomAttachment implements Serializable {
    private String msgId;
    private String msgType;
    private boolean allow;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public boolean getAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public RaiseHandAttachment() {
        super("allowRaiseHand");
    }

    public RaiseHandAttachment(String data) {
        this();
    }

    @Override
    protected void parseData(JSONObject data) {
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        // getBoolean returns a Boolean. If "allow" is absent it is null, and unboxing it into the
        // primitive field throws a NullPointerException out of fromJson.
        allow = data.getBoolean("allow");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("allow", allow);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        return data;
    }
}
