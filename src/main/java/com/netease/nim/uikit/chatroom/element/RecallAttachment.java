/*
 * Wraps the notice text for a revoked message as a message attachment that the SDK can store as
 * JSON.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Stands in the list for a revoked message: the notice shown in its place.
 */
public class RecallAttachment implements MsgAttachment {

    private final String text;

    public RecallAttachment(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, and the JSON always holds just the key text.
        JSONObject data = new JSONObject();
        data.put("text", text);
        return data.toJSONString();
    }
}
