/*
 * Reads a group announcement message from JSON: the sender's accid and nickname, msgId, msgType,
 * addId, the announcement text under "message", and a nested "msg" object. The constructor keeps
 * the raw string and passes the parsed object through fromJson to parseData, catching every
 * exception on the way. getInnerBean converts "msg" to a caller-given class. packData builds a
 * JSONObject from the same seven keys, while toJson returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GroupAnnouncementAttachment<T> implements MsgAttachment, Serializable {
    private String content;
    private String addId;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getContent() {
        return content;
    }


    /**
     * Null for two separate cases: no "msg" key was present, or conversion to tClass threw.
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

    private JSONObject msg;
    private String msgType;
    private String msgId;

    /**
     * On failure content is set to null; fields assigned before the error keep their values.
     */
    public GroupAnnouncementAttachment(String content) {
        try {
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理、content 是null
            this.content = null;
        }
    }


    /**
     * Skips a null object, so all fields stay null.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * "message" is read as a string and kept apart from the nested "msg" object; absent keys yield
     * null.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.addId = data.getString("addId");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
        this.message=data.getString("message");
    }

    /**
     * Uses exactly the keys parseData reads, so feeding its result back to fromJson reproduces the
     * seven fields.
     */
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType",msgType);
        data.put("addId",addId);
        data.put("nickname",nickname);
        data.put("msg",msg);
        data.put("message",message);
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

    private String nickname;


    private String accid;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

}
