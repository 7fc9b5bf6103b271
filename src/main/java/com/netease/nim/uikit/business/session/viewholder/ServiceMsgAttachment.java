/*
 * Holds a service message attachment whose payload is kept as a JSON string. parseData reads
 * msgType and payload, then parses the payload string a second time to pull out its msg key.
 * toJson emits a type and the payload string through packDataForPlusOne.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class ServiceMsgAttachment<T> implements MsgAttachment, Serializable {

    private String msgType = "2000";

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    private String payload;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ServiceMsgAttachment(String content) {
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            fromJson(jsonObject);
        } catch (Exception e) {
        }
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return packDataForPlusOne();

    }

    protected void parseData(JSONObject data) {
        msgType = data.getString("msgType");
        payload = data.getString("payload");
        // A payload that does not parse to an object makes this line throw after msgType and
        // payload are set. The constructor swallows the exception, and msg stays null.
        msg = JSON.parseObject(payload).getString("msg");
    }

    public String packDataForPlusOne() {
        JSONObject data = new JSONObject();
        // The type written is the fixed "2000", not the msgType field, so setMsgType does not
        // affect the output.
        data.put("msgType", "2000");
        data.put("payload", payload);
        return data.toJSONString();
    }

}
