/*
 * Carries a message with a sender accid, faceId, url, title, two classroom fields and a nested
 * "msg" object, parsed from a JSON string and written back by toJson. The constructor feeds the
 * parsed object through fromJson to parseData. toJson builds a JSONObject from the same eight keys
 * in packData() and converts it with the packData(JSONObject) overload. content holds the raw
 * input and is not part of the JSON that toJson produces, and getInnerBean maps the nested "msg"
 * object to a caller-chosen class.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GetTzaiAttachment<T> implements MsgAttachment, Serializable {
    private String accid;
    private String content;
    private String msgType;
    private String title;
    private String faceId;
    private String url;
    private String classRoomRole;

    public String getClassRoomRole() {
        return classRoomRole;
    }

    public void setClassRoomRole(String classRoomRole) {
        this.classRoomRole = classRoomRole;
    }

    public String getClassRoomFlag() {
        return classRoomFlag;
    }

    public void setClassRoomFlag(String classRoomFlag) {
        this.classRoomFlag = classRoomFlag;
    }

    private String classRoomFlag;

    /**
     * Null when "msg" was absent or when fastjson fails to convert it to tClass.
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

    private JSONObject msg;

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }

    /**
     * Parsing errors, and any exception inside parseData, are caught here and leave content null.
     */
    public GetTzaiAttachment(String content) {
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
     * Because packData() reads the current fields, setters called after construction change the
     * output; a field that is null yields a key that fastjson leaves out by default.
     */
    @Override
    public String toJson(boolean b) {
        return packData(packData());
    }

    /**
     * Each getString yields null for a missing key, so a partial payload gives a partly filled
     * object.
     */
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.faceId = data.getString("faceId");
        this.msgType = data.getString("msgType");
        this.msg = data.getJSONObject("msg");
        this.title = data.getString("title");
        this.url = data.getString("url");
        this.classRoomFlag = data.getString("classRoomFlag");
        this.classRoomRole=data.getString("classRoomRole");
    }


    /**
     * Mirrors parseData key for key, so parsing the output of toJson restores the same eight
     * fields.
     */
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("faceId", faceId);
        data.put("url", url);
        data.put("msgType", msgType);
        data.put("title", title);
        data.put("msg", msg);

        data.put("classRoomFlag", classRoomFlag);
        data.put("classRoomRole", classRoomRole);
        return data;
    }

    public String packData(JSONObject data) {
        return data.toJSONString();
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
