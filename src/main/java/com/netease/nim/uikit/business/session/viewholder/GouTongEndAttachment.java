/*
 * Parse-only holder for a message carrying accid, msgId, msgType, nickname and a nested "msg"
 * object. The constructor parses the raw JSON string and routes it through fromJson to parseData;
 * getInnerBean then maps "msg" onto a caller's class. packData assembles the same five keys as a
 * JSONObject, while toJson returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GouTongEndAttachment<T> implements MsgAttachment, Serializable {

    private String content;
    private String msgType;
    private String msgId;



    private JSONObject msg;

    /**
     * Malformed JSON, or any exception thrown while reading the keys, leaves content null.
     */
    public GouTongEndAttachment(String content) {
        try {
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理、content 是null
            this.content = null;
        }
    }

    /**
     * Returns null if "msg" is missing or if fastjson's conversion throws, for example when a
     * value's type does not fit the target class.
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

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * The same five keys are read here and written by packData, so the two stay in step; a missing
     * key gives a null field.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname",nickname);
        data.put("msg",msg);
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

    private String accid;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    @Override
    public String toJson(boolean b) {
        return null;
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

}
