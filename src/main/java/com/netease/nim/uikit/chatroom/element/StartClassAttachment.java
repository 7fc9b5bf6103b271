/*
 * Carries the "classStart" message. parseData copies msgId, msgType and classId from received
 * JSON, and packData writes the same three keys back. The String constructor only sets the type,
 * so the fields stay null until fromJson or the setters run.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 上课东东
 */
public class StartClassAttachment extends MyCustomAttachment implements Serializable {

    private String msgId;
    /**
     * Separate from the inherited msgType: parseData and getMsgType use this field, while getType
     * keeps returning "classStart".
     */
    private String msgType;
    private String classId;

    public StartClassAttachment() {
        super("classStart");
    }

    public StartClassAttachment(String data) {
        this();
    }

    @Override
    protected void parseData(JSONObject data) {
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        classId = data.getString("classId");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("classId", classId);
        return data;
    }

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
