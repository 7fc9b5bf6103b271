/*
 * Parses a JSON string into a chat attachment holding accid, msgId, msgType, addId, nickname,
 * message and a nested msg object. The constructor parses the text, keeps it in content, and
 * passes the parsed object through fromJson to parseData, which copies each key into its field.
 * getInnerBean converts the nested msg object into a class the caller chooses. packData builds an
 * object with the same seven keys from the current fields. toJson returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class MvpTeamMemberChangeMsgAttachment<T> implements MsgAttachment, Serializable {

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
     * Returns null both when no msg object was parsed or set and when fastjson cannot convert it
     * to clazz, so a caller cannot tell a missing object from a failed conversion.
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
     * content is assigned only after parseObject succeeds, so unparsable text leaves content null
     * and every field unset. An exception thrown later inside parseData also reaches the catch,
     * which nulls content even though it was already assigned.
     */
    public MvpTeamMemberChangeMsgAttachment(String content) {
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
        return null;
    }

    /**
     * An absent key sets its field to null, because getString and getJSONObject return null for
     * missing keys. Any earlier value is overwritten.
     */
    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        addId = data.getString("addId");
        msg = data.getJSONObject("msg");
        nickname = data.getString("nickname");
        message = data.getString("message");
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("addId", addId);
        data.put("nickname", nickname);
        data.put("msg", msg);
        data.put("message", message);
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
