/*
 * Reads an evaluation message from a JSON string into six fields and lets callers turn its nested
 * "msg" object into a typed bean. The constructor keeps the raw string, parses it with fastjson
 * and hands the result to fromJson, which passes a non-null object on to parseData; any exception
 * on that path is caught in the constructor. packData writes the same six keys that parseData
 * reads, but toJson returns null, so no string form is built here.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class EvaluateAttachment<T> implements MsgAttachment, Serializable {
    private String addId;
    private String content;
    private JSONObject msg;
    private String msgType;
    private String msgId;
    private String accid;

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getContent() {
        return content;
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

    private String nickname;

    /**
     * On any exception from parsing or from parseData, content is reset to null; fields assigned
     * before the failure keep their values, since parseData sets them one at a time.
     */
    public EvaluateAttachment(String content) {
        try {
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理、content 是null
            this.content = null;
        }
    }


    /**
     * A null object is skipped, leaving every field null.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * Absent keys give null fields; "msg" is kept as a JSONObject for getInnerBean.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.addId = data.getString("addId");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
    }


    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType",msgType);
        data.put("addId",addId);
        data.put("nickname",nickname);
        data.put("msg",msg);
        return data;
    }

    @Override
    public String toJson(boolean b) {
        return null;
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

    /**
     * Returns null both when no "msg" was parsed and when fastjson cannot convert it to tClass, so
     * callers cannot tell the two cases apart.
     */
    public T getInnerBean(Class<T> tClass) {
        if (msg==null){
            return null;
        }
        try {
            return JSONObject.toJavaObject(msg,tClass);
        }catch (Exception e){
            return null;
        }


    }
}
