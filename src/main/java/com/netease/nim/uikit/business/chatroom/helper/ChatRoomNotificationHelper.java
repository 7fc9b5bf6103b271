/*
 * Turns a chat-room notification into a fixed Chinese phrase. For member events, the phrase is
 * prefixed with the attachment's targets, joined by a full-width comma.
 */
package com.netease.nim.uikit.business.chatroom.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;

/**
 * The text of a chat-room notification: who came, left, or was muted.
 */
public class ChatRoomNotificationHelper {

    public static String getNotificationText(ChatRoomNotificationAttachment attachment) {
        // A null attachment or type gives an empty string, as does any type not listed below, so
        // callers never get null.
        if (attachment == null || attachment.getType() == null) {
            return "";
        }
        String targets = getTargets(attachment.getTargets());
        NotificationType type = attachment.getType();
        switch (type) {
            case ChatRoomMemberIn:
                return targets + " 进入了直播间";
            case ChatRoomMemberExit:
                return targets + " 离开了直播间";
            case ChatRoomMemberMuteAdd:
                return targets + " 被管理员禁言";
            case ChatRoomMemberMuteRemove:
                return targets + " 被管理员解除禁言";
            // The room-wide mute texts ignore targets even though targets is already computed
            // above.
            case ChatRoomRoomMuted:
                return "全体禁言，管理员可发言";
            case ChatRoomRoomDeMuted:
                return "解除全体禁言";
            default:
                return "";
        }
    }

    private static String getTargets(List<String> targets) {
        // Null targets give an empty prefix; ["a", "b"] joins to "a，b".
        return targets == null ? "" : TextUtils.join("，", targets);
    }
}
