/*
 * Represents a gift message: msgType, msgId, a classroom flag and a nested "msg" object read from
 * a JSON string. Both constructors set content and a starting classRoomFlag, then parse through
 * fromJson and parseData, which replaces the flag with the parsed value. toJson goes through
 * packDataForPlusOne, which nests the raw content string as a value and includes msg but not
 * msgId. packData builds a separate object with msgId and no content.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GiftAttachment<T> implements MsgAttachment, Serializable {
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
     * A parse failure is swallowed, and content still keeps the raw string.
     */
    public GiftAttachment(String content) {
        try {
            this.content = content;
            this.classRoomFlag="";
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理
        }
    }

    /**
     * The flag passed in only survives when parsing fails: for content {"msgType":"g"} and flag
     * "1", parseData sets classRoomFlag to null because the key is missing.
     */
    public GiftAttachment(String content,String classRoomFlag) {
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
     * Public and mutable; toJson reads whatever value it holds at call time.
     */
    public String classRoomFlag;

    @Override
    public String toJson(boolean b) {
        return packDataForPlusOne(msgType,content,classRoomFlag);
    }

    /**
     * msg comes from the field; the other three values come from the arguments.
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
