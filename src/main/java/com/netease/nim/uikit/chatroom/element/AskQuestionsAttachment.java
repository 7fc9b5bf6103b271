/*
 * Represents the type 405 question message. It stores accid, msgId, msgType, nickname and a nested
 * msg object parsed from JSON, and keeps the raw text in content. toJson writes the same five keys
 * back. Callers read the nested object either as raw JSON through getMsg or as a bean of their
 * chosen class through getInnerBean.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class AskQuestionsAttachment<T> implements MsgAttachment, Serializable {
    private String accid;
    private JSONObject msg;
    private String msgId;
    private String msgType;
    private String nickname;
    private String content;

    /**
     * Converts the stored msg object into an instance of tClass. It returns null when no msg was
     * parsed or when fastjson cannot map it, so callers must handle null rather than an exception.
     */
    public T getInnerBean(Class<T> tClass) {
        if (msg == null)
            return null;

        try {
            return JSONObject.toJavaObject(msg, tClass);
        } catch (Exception e) {
            return null;
        }

    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }


    /**
     * content keeps the input only if parsing raises nothing, and any exception resets it to null
     * while leaving fields already set in place. If parsing yields null, fromJson skips it and all
     * fields stay null.
     */
    public AskQuestionsAttachment(String json) {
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
        // getJSONObject yields null when msg is absent, and getInnerBean then returns null.
        this.msg = data.getJSONObject("msg");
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
