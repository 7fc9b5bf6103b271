/*
 * Parses a JSON string into a refund card whose fields are copied from the nested payload object,
 * and writes back only msgType and that payload. Parse failures are swallowed and leave fields
 * null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * A refund arbitration card (msgType "2102"); its details live inside the "payload" object.
 */
public class RefundArbitrationMsgAttachment<T> implements MsgAttachment, Serializable {

    /**
     * The default holds until parseData runs; a parsed message overwrites it, with null when the
     * key is absent.
     */
    private String msgType = "2102";
    private JSONObject payload;
    private String type;
    private String title;
    private String content;
    private String schedule;
    private String orderId;
    private String goodsOrderId;

    /**
     * Any parse error is caught and ignored, so construction never fails, but the fields may stay
     * null.
     */
    public RefundArbitrationMsgAttachment(String content) {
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
        // msgType is already set, while payload, orderId and the other later fields stay null.
        payload = data.getJSONObject("payload");
        type = payload.getString("type");
        title = payload.getString("title");
        content = payload.getString("content");
        schedule = payload.getString("schedule");
        orderId = payload.getString("orderId");
        goodsOrderId = payload.getString("goodsOrderId");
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

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("msgType", msgType);
        data.put("payload", payload);
        return data.toJSONString();
    }
}
