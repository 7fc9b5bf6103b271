/*
 * Wraps a chat-room message whose real payload sits in a nested "msg" object. The constructor
 * parses the raw JSON text, parseData copies accid, msgId, msgType, nickname and msg into fields,
 * and getInnerBean converts msg into a class chosen by the caller on demand. It implements
 * MsgAttachment directly instead of extending MyCustomAttachment, so toJson hands
 * CustomAttachParserNew only the packed object, with no type string.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class EndQuestionsAttachment<T> implements MsgAttachment, Serializable {

    private String msgId;
    private String msgType;
    private String accid;
    private String nickname;
    private String content;
    private JSONObject msg;

    /**
     * Returns null both when msg was never set and when fastjson cannot convert it, because any
     * conversion exception is swallowed. Callers cannot tell the two cases apart.
     */
    public T getInnerBean(Class<T> tClass) {
        if (msg == null) return null;
        T t = null;
        try {
            t = JSONObject.toJavaObject(msg, tClass);
        } catch (Exception e) {
        }
        return t;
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

    public EndQuestionsAttachment(String data) {
        try {
            this.content = data;
            fromJson(JSON.parseObject(data));
        } catch (Exception e) {
            this.content = null;
        }
    }

    public void fromJson(JSONObject data) {
        if (data != null) parseData(data);
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParserNew.packData(packData());
    }

    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        msg = data.getJSONObject("msg");
        nickname = data.getString("nickname");

    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname", nickname);
        data.put("msg", msg);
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
