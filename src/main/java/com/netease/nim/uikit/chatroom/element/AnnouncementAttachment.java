/*
 * Holds the type 107 announcement message, which the parser in this package builds from raw JSON.
 * parseData and packData map the same eight keys: six fields declared here plus classRoomFlag and
 * classRoomRole. Those last two are fields of the MyCustomAttachment superclass, exposed through
 * the accessors below. url has a getter but no setter, so its value only comes from parsed JSON.
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AnnouncementAttachment extends MyCustomAttachment implements Serializable {
    private String accid;
    private String msgId;
    private String msgType;
    private String nickname;
    private String text;
    private String url;

    public String getUrl() {
        return url;
    }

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

    /**
     * Only the type 107 is set, and every other field starts out null.
     */
    public AnnouncementAttachment() {
        super("107");
    }

    /**
     * Null or empty json leaves all fields null. Any exception raised while parsing is swallowed,
     * so the object may come back partly or wholly unfilled and the caller is not told.
     */
    public AnnouncementAttachment(String json) {
        super("107");

        if (!TextUtils.isEmpty(json)) {
            try {
                fromJson(JSON.parseObject(json));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        this.accid = data.getString("accid");
        this.msgId = data.getString("msgId");
        this.msgType = data.getString("msgType");
        this.nickname = data.getString("nickname");
        this.text = data.getString("text");
        this.url = data.getString("url");
        // classRoomFlag and classRoomRole are inherited fields. They are read here under the same
        // key names that packData writes.
        this.classRoomFlag = data.getString("classRoomFlag");
        this.classRoomRole = data.getString("classRoomRole");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", this.accid);
        data.put("msgId", this.msgId);
        data.put("msgType", this.msgType);
        data.put("nickname", this.nickname);
        data.put("text", this.text);
        data.put("url", this.url);
        data.put("classRoomFlag", this.classRoomFlag);
        data.put("classRoomRole", this.classRoomRole);
        return data;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return this.msgId;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
