/*
 * Wraps the circle live-stream document-animation message, whose payload sits in a nested "msg"
 * object. The constructor parses the raw JSON text, and parseData copies accid, msgId, msgType,
 * nickname and msg into fields. getInnerBean converts msg into a class chosen by the caller. It
 * implements MsgAttachment itself, so toJson gives CustomAttachParserNew only the packed object
 * and no type string.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * 圈子直播文档动画
 */
public class QuanCourseAttachment<T> implements MsgAttachment, Serializable {

    private String msgId;
    private String msgType;
    private String accid;
    private String nickname;
    private String content;
    private JSONObject msg;

    /**
     * Yields null when msg is absent and also when fastjson conversion throws, since the exception
     * is discarded. A null result does not tell the caller which case happened.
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

    public QuanCourseAttachment(String data) {
        try {
            this.content = data;
            fromJson(JSON.parseObject(data));
        } catch (Exception e) {
            // Reached on any parse failure, including a "msg" value that is not a JSON object.
            // Fields already assigned before the failing getter keep their values, while content
            // is cleared.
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
