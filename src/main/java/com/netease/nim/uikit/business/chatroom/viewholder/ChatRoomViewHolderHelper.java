/*
 * Holds one static lookup for the sender name that a chat-room list item shows.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

/**
 * Names shown in the chat-room list.
 */
public class ChatRoomViewHolderHelper {

    /**
     * The sender's nick in the room, else the nick the message carries.
     */
    public static String getNameText(ChatRoomMessage message) {
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        // An empty room nick counts as none. The fallback fromNick is returned as it is,
        // unchecked.
        if (extension != null && !TextUtils.isEmpty(extension.getSenderNick())) {
            return extension.getSenderNick();
        }
        return message.getFromNick();
    }
}
