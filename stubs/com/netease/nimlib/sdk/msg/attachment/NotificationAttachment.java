// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

/** The body of a notification the service itself sends. */
public class NotificationAttachment implements MsgAttachment {
    private NotificationType type;

    public NotificationType getType() {
        return type;
    }

    /** Notifications come from the service and are never sent by a member, so there is nothing to send. */
    @Override
    public String toJson(boolean send) {
        return null;
    }
}
