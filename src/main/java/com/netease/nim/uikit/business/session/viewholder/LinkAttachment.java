/*
 * Holds a link message parsed from JSON: accid, nickname, msgId, msgType and a nested "msg"
 * object, with the raw input kept in content. The constructor hands the parsed object to fromJson,
 * which calls parseData only when it is non-null. getInnerBean converts "msg" into a class the
 * caller chooses, and packData writes the five keys back into a JSONObject; toJson returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class LinkAttachment<T> implements MsgAttachment, Serializable {

    private String content;
    private String msgType;
    private String msgId;


    public String getContent() {
        return content;
    }


    /**
     * Returns null without throwing when "msg" is absent or cannot be mapped onto tClass.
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


    /**
     * A parse error or an exception from parseData resets content to null.
     */
    public LinkAttachment(String content) {
        try {
            this.content = content;
            fromJson(JSON.parseObject(content));
        } catch (Exception e) {
            // 解析失败，不处理、content 是null
            this.content = null;
        }
    }


    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * Keys not present in the payload leave their fields null.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.msg = data.getJSONObject("msg");
        this.nickname = data.getString("nickname");
    }

    /**
     * Keeps the same key names as parseData, so fromJson(packData()) restores the fields.
     */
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


    private String nickname;


}
