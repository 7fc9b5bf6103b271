/*
 * Builds the followOne chat message. toJson always emits msgType followOne, content "1" and the
 * classRoomFlag held by the instance, whatever content and msgType hold. parseData and packData
 * read and write content, msgType and classRoomFlag, but toJson does not go through packData.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ChatSendOneAttachment extends MyCustomAttachment implements Serializable {
    /**
     * Defaults to "1", which matches the fixed content toJson sends. parseData can overwrite it,
     * even with null.
     */
    private String content = "1";
    private String msgType;

    public ChatSendOneAttachment(String classRoomFlag) {
        super("followOne");

        this.classRoomFlag = classRoomFlag;
    }

    public String getClassRoomRole() {
        return classRoomRole;
    }

    public void setClassRoomRole(String classRoomRole) {
        this.classRoomRole = classRoomRole;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.getString("content");
        this.msgType = data.getString("msgType");
        this.classRoomFlag = data.getString("classRoomFlag");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", this.content);
        data.put("msgType", this.msgType);
        data.put("classRoomFlag", this.classRoomFlag);
        return data;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParserNew.packDataForPlusOne("followOne", "1", classRoomFlag);
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

}
