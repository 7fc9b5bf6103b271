/*
 * Carries the refresh-live-room message with type code "408". The String constructor parses the
 * raw JSON immediately, and parseData copies accid, msgId, msgType and nickname. packData writes
 * them back for the inherited toJson, which passes them to CustomAttachParserNew along with "408".
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

//刷新直播间
public class RefreshLivingRoomAttachment extends MyCustomAttachment implements Serializable {
    private String accid;
    private String msgId;
    /**
     * Separate from the inherited msgType: getMsgType returns the parsed value, while getType
     * returns "408".
     */
    private String msgType;
    private String nickname;

    public RefreshLivingRoomAttachment(String data) {
        super("408");
        // Null or empty input, and JSON that fails to parse, both leave all four fields null,
        // because the exception is dropped.
        if (!TextUtils.isEmpty(data)) {
            try {
                fromJson(JSON.parseObject(data));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString("accid");
        msgId = data.getString("msgId");
        msgType = data.getString("msgType");
        nickname = data.getString("nickname");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accid", accid);
        data.put("msgId", msgId);
        data.put("msgType", msgType);
        data.put("nickname", nickname);
        return data;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
