/*
 * Holds a custom chat attachment read from JSON: accid, msgId, msgType, nickname and a nested msg
 * object. The constructor parses the string, stores the raw text as content, and passes the object
 * through fromJson to parseData. toJson goes the other way through packData, which writes the same
 * five keys that parseData reads. getInnerBean converts the nested msg into a caller-chosen class.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class NewCustomAttachment<T> implements MsgAttachment, Serializable {

    public String getContent(){
        return this.content;
    }

    public void setContent(String newValue){
        content = newValue;
    }

    /**
     * Returns null both when msg is absent and when converting it to clazz throws.
     */
    public T getInnerBean(Class<T> clazz){
        if(msg == null) {
            return null;
        }
        try {
            return JSONObject.toJavaObject(msg,clazz);
        } catch (Exception ex){
            return null;
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;

    private String content;

    private JSONObject msg;

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }

    /**
     * If parsing fails, content stays null and all fields stay unset. content keeps the raw text,
     * so setContent replaces it without touching the parsed fields.
     */
    public NewCustomAttachment(String content) {
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            this.content = content;
            fromJson(jsonObject);
        } catch (Exception e) {
            this.content = null;
        }
    }

    public void fromJson(JSONObject data) {
        if(data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The output is rebuilt from the fields, so setter changes made after construction appear
        // here. content still holds the original text.
        return packData().toString();

    }

    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        msg = data.getJSONObject("msg");
        nickname = data.getString("nickname");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname", nickname);
        data.put("msg", msg);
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

    private String msgType;

    private String msgId;

    private String accid;

}
