// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.Map;

/** A chat-room notification: the members it is about and the extension they entered with. */
public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private ArrayList<String> targets;
    private Map<String, Object> extension;

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
