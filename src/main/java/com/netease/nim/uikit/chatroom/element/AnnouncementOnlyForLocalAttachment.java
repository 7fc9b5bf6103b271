/*
 * Holds the text, picture link and colour of a local notice, and writes them as JSON for the
 * message SDK's attachment interface. All fields are final, so a notice can't change once it is
 * made.
 */
package com.netease.nim.uikit.chatroom.element;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The room's notice, shown in this user's own list only (never sent): its text, a picture and
 * a text colour (0 for the notice style).
 */
public class AnnouncementOnlyForLocalAttachment implements MsgAttachment {

    private final String content;
    private final String url;
    private final int color;

    public AnnouncementOnlyForLocalAttachment(String content, String url, int color) {
        this.content = content;
        this.url = url;
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so stored and sent JSON are the same, with the keys content,
        // url and color.
        JSONObject data = new JSONObject();
        data.put("content", content);
        data.put("url", url);
        data.put("color", color);
        return data.toJSONString();
    }
}
