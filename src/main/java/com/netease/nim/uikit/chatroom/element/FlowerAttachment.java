/*
 * Carries the flower-giving message with type code "100". The String constructor parses the raw
 * JSON immediately. parseData copies four fields of its own plus the inherited classRoomFlag and
 * classRoomRole, and packData writes those six keys back. Unlike every other MyCustomAttachment
 * subclass shown, toJson serialises packData directly instead of passing it to
 * CustomAttachParserNew, so "100" is not part of that output.
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 送花
 */
public class FlowerAttachment extends MyCustomAttachment implements Serializable {
    private String accid;
    private String msgId;
    /**
     * Separate from the inherited msgType: getMsgType returns the parsed value, while getType
     * returns "100".
     */
    private String msgType;
    private String nickname;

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

    public FlowerAttachment(String data) {
        super("100");
        // TextUtils.isEmpty is true for null and "", so those inputs leave every field null.
        // Malformed JSON is swallowed by the catch with the same result.
        if (!TextUtils.isEmpty(data)) {
            try {
                fromJson(JSON.parseObject(data));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        nickname = data.getString("nickname");
        // These two lines write the public fields declared in MyCustomAttachment, not fields of
        // this class.
        classRoomFlag = data.getString("classRoomFlag");
        classRoomRole = data.getString("classRoomRole");

    }

    @Override
    public String toJson(boolean b) {
        // fastjson leaves out keys whose value is null by default, so unset fields do not appear
        // in the returned string.
        return packData().toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname", nickname);
        data.put("classRoomFlag", classRoomFlag);
        data.put("classRoomRole", classRoomRole);
        return data;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
