/*
 * Holds the two fields of an evaluation-finished message, msgType and addId, and converts them
 * both ways. The constructor parses the raw string into them. toJson calls packData() to build a
 * JSONObject with just those keys, then uses the packData(JSONObject) overload to turn it into
 * text.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class EvaluateFinishAttachment<T> implements MsgAttachment, Serializable {
    private String addId;
    private String content;
    private String msgType;


    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getContent() {
        return content;
    }

    /**
     * If parsing throws, content becomes null and both fields stay null.
     */
    public EvaluateFinishAttachment(String content) {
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

    protected void parseData(JSONObject data) {

        this.msgType = data.getString("msgType");
        this.addId = data.getString("addId");

    }


    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgType",msgType);
        data.put("addId",addId);
        return data;
    }

    public String packData(JSONObject data) {
        return data.toJSONString();
    }

    /**
     * Keys other than msgType and addId in the original content are dropped: input
     * {"msgType":"a","addId":"7","x":1} gives back only msgType and addId.
     */
    @Override
    public String toJson(boolean b) {
        return packData(packData());
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

}
