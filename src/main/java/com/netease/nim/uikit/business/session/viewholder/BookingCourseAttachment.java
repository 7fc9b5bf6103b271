/*
 * Message attachment built from a JSON string. The constructor copies the top-level keys accid,
 * msgId, msgType and nickname, plus the nested msg object, into fields. getInnerBean converts msg
 * into a caller-chosen class, and packData writes the same keys back into a new JSON object. It
 * reads no addId or message keys.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class BookingCourseAttachment<T> implements MsgAttachment, Serializable {

    private String accid;
    private String msgId;
    private String msgType;
    private String nickname;
    private String content;
    private JSONObject msg;

    public String getContent() {
        return content;
    }

    /**
     * Returns null when msg is absent or when fastjson fails to convert it, so the result must be
     * null-checked.
     */
    public T getInnerBean(Class<T> clazz) {
        if(msg == null) {
            return null;
        }
        T ret ;
        try {
            ret = JSONObject.toJavaObject(msg,clazz);
        }catch (Exception e){
            ret = null;
        }
        return ret;
    }

    /**
     * content is set first and cleared to null if parsing throws, which makes a null from
     * getContent the failure signal. Fields assigned before the exception stay set.
     */
    public BookingCourseAttachment(String content) {
        try{
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception ex) {
            this.content = null;
        }
    }

    /**
     * Does nothing for a null object.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }

    /**
     * Missing keys leave the matching fields null.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
    }

    /**
     * Mirrors parseData key for key. content is not included.
     */
    protected JSONObject packData() {
        JSONObject jb = new JSONObject();
        jb.put("accid",this.accid);
        jb.put("msgId",this.msgId);
        jb.put("msgType",this.msgType);
        jb.put("nickname",this.nickname);
        jb.put("msg",this.msg);
        return jb;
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
