/*
 * Wraps a JSON message with accid, msgId, msgType, addId, nickname, message and a nested msg
 * object, plus a classRoomFlag supplied by the caller. Both constructors store the raw string in
 * content before parsing, then send the parsed object through fromJson to parseData. toJson does
 * not rebuild from the parsed fields. Instead it calls packDataForPlusOne with the fixed type
 * "611", the raw content, the nested msg and classRoomFlag. packData assembles the seven parsed
 * keys into an object.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class StuAnswerAttachment<T> implements MsgAttachment, Serializable {

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    private String addId;//增加的成员

    public String getContent(){
        return this.content;
    }

    /**
     * Returns null when msg is missing or when fastjson cannot convert it to clazz.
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
     * Public and mutable; whatever it holds when toJson runs is what gets written.
     */
    public String classRoomFlag ;
    /**
     * content is stored before parsing, so it keeps the raw text even when parsing throws and the
     * exception is swallowed.
     */
    public StuAnswerAttachment(String content) {
        try {
            this.content = content;
            this.classRoomFlag = classRoomFlag ;
            JSONObject jsonObject = JSON.parseObject(content);
            fromJson(jsonObject);
        } catch (Exception e) {
        }
    }
    /**
     * Records the caller's classRoomFlag for toJson. Because the flag is assigned before parsing,
     * it stays set even if content cannot be parsed.
     */
    public StuAnswerAttachment(String content , String classRoomFlag) {
        try {
            this.content = content;
            this.classRoomFlag = classRoomFlag;
            JSONObject jsonObject = JSON.parseObject(content);
            fromJson(jsonObject);
        } catch (Exception e) {
        }
    }

    public void fromJson(JSONObject data) {
        if(data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return packDataForPlusOne("611",content,classRoomFlag);
    }

    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        addId = data.getString("addId");
        nickname = data.getString("nickname");
        message=data.getString("message");
        msg = data.getJSONObject("msg");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("addId", addId);
        data.put("nickname", nickname);
        data.put("msg", msg);
        data.put("message",message);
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


    /**
     * The msgType parameter shadows the field, so the written type is the argument. content is
     * written as the raw string, so when the input held a msg key, that msg appears both inside
     * the content text and at the top level.
     */
    public String packDataForPlusOne(String msgType,String content , String  classRoomFlag) {
        JSONObject data = new JSONObject();
        data.put("msgType",msgType);
        data.put("content",content);
        data.put("msg",msg);
        data.put("classRoomFlag",classRoomFlag);
        return data.toJSONString();
    }

}
