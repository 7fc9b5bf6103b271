/*
 * Runs on a chat-room message before sending and guarantees that its remote extension is a
 * non-null map.
 */
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Prepares chat-room messages before they are sent.
 */
public class ChatRoomHelper {

    /**
     * Gives the message the remote extension its sender's details go into (keeping what it has).
     * The member entries of the rooms carry no member type, so no type is added here.
     */
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        Map<String, Object> extension = message.getRemoteExtension();
        // A null map is replaced by an empty HashMap, and an existing one is set back unchanged,
        // so later code can put entries without a null check.
        message.setRemoteExtension(extension == null ? new HashMap<>() : extension);
    }
}
