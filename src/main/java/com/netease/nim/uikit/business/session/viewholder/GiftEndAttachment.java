/*
 * Mirrors the gift attachment for a gift-end message: it reads msgType, msgId, classRoomFlag and a
 * nested "msg" object from a JSON string. The constructors store the raw string and an initial
 * flag, then fromJson and parseData overwrite the fields from the parsed object. toJson returns
 * the string from packDataForPlusOne, which carries msgType, the raw content as a string value,
 * msg and the flag. packData instead returns a JSONObject with msgId and no content.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GiftEndAttachment<T> implements MsgAttachment, Serializable {
    private String content;
    private JSONObject msg;
    private String msgType;
    private String msgId;

    public String getContent() {
        return content;
    }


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

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }

    /**
     * Starts the flag at an empty string; a successful parse replaces it, possibly with null.
     * Exceptions are swallowed and content stays set.
     */
    public GiftEndAttachment(String content) {
        try {
            this.content = content;
            this.classRoomFlag="";
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理
        }
    }

    /**
     * Example: flag "2" with content {"classRoomFlag":"0"} ends with classRoomFlag "0", since
     * parseData runs after the assignment.
     */
    public GiftEndAttachment(String content,String classRoomFlag) {
        try {
            this.content = content;
            this.classRoomFlag=classRoomFlag;
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理
        }
    }


    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }


    protected void parseData(JSONObject data) {
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.classRoomFlag = data.getString("classRoomFlag");
        this.msg = data.getJSONObject("msg");

    }


    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("classRoomFlag", classRoomFlag);
        data.put("msg", msg);
        data.put("classRoomFlag",classRoomFlag);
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

    /**
     * Public, so callers may set it directly before toJson.
     */
    public String classRoomFlag;

    @Override
    public String toJson(boolean b) {
        return packDataForPlusOne(msgType,content,classRoomFlag);
    }

    /**
     * content goes in as a plain string value, so its JSON is escaped inside the result rather
     * than merged into it.
     */
    public String packDataForPlusOne(String msgType,String content,String classRoomFlag) {
        JSONObject data = new JSONObject();
        data.put("msgType", msgType);
        data.put("content", content);
        data.put("msg", msg);
        data.put("classRoomFlag",classRoomFlag);
        return data.toJSONString();
    }

}
