/*
 * Represents the type 213 role-change message. The constructor keeps the raw JSON in content and
 * copies accid, msgId, msgType, nickname and a text msg out of it. toJson writes those five keys
 * back as a flat JSON object. Unlike the question message, msg is read with getString, so a nested
 * object arrives as its JSON text.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class ChangeRoleAttachment<T> implements MsgAttachment, Serializable {
    private String accid;
    private String msg;
    private String msgId;
    private String msgType;
    private String nickname;
    private String content;

    /**
     * Returns the raw JSON handed to the constructor, null if parsing threw, or whatever
     * setContent stored last.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * content is set before parsing and cleared in the catch, so a non-null value means no
     * exception was raised. A null parse result skips parseData and leaves every field null.
     */
    public ChangeRoleAttachment(String json) {
        try{
            content=json;
            JSONObject obj = JSON.parseObject(json);
            fromJson(obj);
        }catch (Exception e){
            content = null;
        }
    }

    public void fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            parseData(jsonObject);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParserNew.packData(packData());
    }

    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.msg = data.getString("msg");
        this.nickname = data.getString("nickname");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", this.accid);
        data.put("msgId", this.msgId);
        data.put("msgType", this.msgType);
        data.put("nickname", this.nickname);
        data.put("msg", this.msg);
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

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }


}
