/*
 * Message attachment built from a JSON string. The constructor parses the text and copies the
 * top-level keys accid, msgId, msgType, addId, nickname and message, plus the nested msg object,
 * into fields. getInnerBean turns that nested object into a caller-chosen class. packData rebuilds
 * a JSON object from the same keys.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class AskAnswerAttachment <T> implements MsgAttachment, Serializable {

    private String message;

    private String accid;
    private String msgId;
    private String msgType;
    private String addId;
    private String nickname;
    private String content;
    private JSONObject msg;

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
     * Returns null when there is no msg object or when fastjson fails to convert it to clazz, so
     * callers must check the result.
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
     * content is stored before parsing. If parsing throws, content is reset to null, so a null
     * from getContent marks unreadable input. Fields assigned before the failure keep their
     * values.
     */
    public AskAnswerAttachment(String content) {
          try{
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception ex) {
            this.content = null;
        }
    }

    /**
     * A null object is skipped and no field changes.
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
     * Absent keys give null fields. The method is protected, so a subclass can override it to read
     * further keys.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.addId = data.getString("addId");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
        this.message = data.getString("message");
    }

    /**
     * Writes exactly the keys that parseData reads, but not content. Parsing the result again
     * restores every field except content.
     */
    protected JSONObject packData() {
        JSONObject jb = new JSONObject();
        jb.put("accid",this.accid);
        jb.put("msgId",this.msgId);
        jb.put("msgType",this.msgType);
        jb.put("addId",this.addId);
        jb.put("nickname",this.nickname);
        jb.put("msg",this.msg);
        jb.put("message",this.message);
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
