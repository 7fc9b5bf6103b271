/*
 * Parses a JSON string into a card attachment whose fields are copied from the nested payload
 * object, and writes back only msgType and that payload. Parse failures are swallowed and leave
 * fields null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * A complaint card (msgType "2100"); its details live inside the "payload" object.
 */
public class ComplaintMsgAttachment<T> implements MsgAttachment, Serializable {

    /**
     * The default holds until parseData runs; a parsed message overwrites it, with null when the
     * key is absent.
     */
    private String msgType = "2100";
    private JSONObject payload;
    private String type;
    private String title;
    private String content;
    private String schedule;
    private String msgUrl;
    private String orgName;

    /**
     * Any parse error is caught and ignored, so construction never fails, but the fields may stay
     * null.
     */
    public ComplaintMsgAttachment(String content) {
        try {
            JSONObject data = JSON.parseObject(content);
            if (data != null) {
                parseData(data);
            }
        } catch (Exception e) {
        }
    }

    protected void parseData(JSONObject data) {
        msgType = data.getString("msgType");
        // If payload is missing, the next line throws and the constructor swallows the exception:
        // msgType is already set, while payload and every later field stay null.
        payload = data.getJSONObject("payload");
        type = payload.getString("type");
        title = payload.getString("title");
        content = payload.getString("content");
        schedule = payload.getString("schedule");
        msgUrl = payload.getString("msgUrl");
        orgName = payload.getString("orgName");
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("msgType", msgType);
        data.put("payload", payload);
        return data.toJSONString();
    }
}
