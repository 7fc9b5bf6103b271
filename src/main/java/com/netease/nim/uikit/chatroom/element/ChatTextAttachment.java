/*
 * Carries a normalText chat message. parseData and packData map content, msgType, classRoomFlag
 * and classRoomRole. toJson sends only msgType normalText plus content, so the classroom fields
 * and the msgType field's value are left out of the outgoing text. The parser in this package
 * builds this class from raw JSON whose type is normalText.
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ChatTextAttachment extends MyCustomAttachment implements Serializable {
    private String msgType;
    private String content;

    public String getClassRoomRole() {
        return classRoomRole;
    }

    public void setClassRoomRole(String classRoomRole) {
        this.classRoomRole = classRoomRole;
    }

    public String getClassRoomFlag() {
        return classRoomFlag;
    }

    public void setClassRoomFlag(String classRoomFlag) {
        this.classRoomFlag = classRoomFlag;
    }

    public ChatTextAttachment() {
        super("normalText");
    }

    /**
     * Null or empty json leaves all fields null. Any exception during parsing is swallowed, so the
     * object may be partly filled and the caller is not told.
     */
    public ChatTextAttachment(String json) {
        super("normalText");

        if (!TextUtils.isEmpty(json)) {
            try {
                fromJson(JSON.parseObject(json));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.getString("content");
        this.msgType = data.getString("msgType");
        this.classRoomFlag = data.getString("classRoomFlag");
        this.classRoomRole = data.getString("classRoomRole");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", this.content);
        data.put("msgType", this.msgType);
        data.put("classRoomFlag", this.classRoomFlag);
        data.put("classRoomRole", this.classRoomRole);
        return data;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParserNew.packData("normalText", content);
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
