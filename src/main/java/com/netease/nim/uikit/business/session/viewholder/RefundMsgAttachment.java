/*
 * Reads a refund notice of the form {msgType, payload:{...}}. The payload's title, schedule,
 * refundAmount, orgName, msgUrl, goodsOrderId, orderId and action are copied into flat fields. The
 * constructor parses the text and hands the object through fromJson to parseData. toJson returns
 * packDataForPlusOne, which writes back only msgType and the payload object. Edits made through
 * the flat field setters therefore never reach the serialized text; only setMsgType and setPayload
 * change it.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class RefundMsgAttachment<T> implements MsgAttachment, Serializable {

    /**
     * Default code kept when nothing is parsed. parseData replaces it, with null if the input has
     * no msgType key.
     */
    private String msgType = "2101";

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    private String schedule;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    private String orgName;

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    private String msgUrl;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    private String action;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    private String goodsOrderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    private String refundAmount;

    /**
     * Any exception, including a parse error, is swallowed. Fields assigned before the failure
     * keep their values.
     */
    public RefundMsgAttachment(String content) {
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
     * The flat fields are read from payload after it is taken. An input without a payload object
     * therefore throws at the first payload.getString, after msgType is set. The constructor
     * swallows this, leaving msgType from the input and payload null.
     */
    protected void parseData(JSONObject data) {
        msgType = data.getString("msgType");
        payload = data.getJSONObject("payload");
        title = payload.getString("title");
        schedule = payload.getString("schedule");
        refundAmount = payload.getString("refundAmount");
        orgName = payload.getString("orgName");
        msgUrl = payload.getString("msgUrl");
        goodsOrderId = payload.getString("goodsOrderId");
        orderId=payload.getString("orderId");
        action=payload.getString("action");
    }

    public String packDataForPlusOne() {
        JSONObject data = new JSONObject();
        data.put("msgType", msgType);
        data.put("payload", payload);
        return data.toJSONString();
    }

}
