/*
 * Holds a service attachment shaped {msgType, payload:{msg, ...}}. The payload is stored as a JSON
 * object and its msg value is kept as a separate string. Parsing runs from the constructor through
 * fromJson into parseData. toJson rebuilds only msgType and payload via packDataForPlusOne, so
 * changing msg through setMsg is not reflected in the serialized text.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class ServiceThirdMsgAttachment<T> implements MsgAttachment, Serializable {

    /**
     * Used only until parseData runs; after parsing it holds the input's msgType, which is null
     * when missing.
     */
    private String msgType = "5003";

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    private JSONObject payload;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ServiceThirdMsgAttachment(String content) {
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

    /**
     * A missing payload object makes payload.getString throw once msgType is assigned. The
     * constructor catches this, so payload and msg remain null.
     */
    protected void parseData(JSONObject data) {
        msgType = data.getString("msgType");
        payload = data.getJSONObject("payload");
        msg = payload.getString("msg");
    }

    public String packDataForPlusOne() {
        JSONObject data = new JSONObject();
        data.put("msgType", msgType);
        data.put("payload", payload);
        return data.toJSONString();
    }

}
