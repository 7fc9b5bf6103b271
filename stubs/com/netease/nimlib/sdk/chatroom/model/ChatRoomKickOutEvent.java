// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Tells a member it is no longer in a room, and why. */
public class ChatRoomKickOutEvent implements Serializable {
    private ChatRoomKickOutReason reason;

    public ChatRoomKickOutReason getReason() {
        return reason;
    }

    /** Why a member left a room against its will. */
    public enum ChatRoomKickOutReason {
        KICK_OUT_BY_MANAGER(2),
        KICK_OUT_BY_CONFLICT_LOGIN(3);

        private final int value;

        ChatRoomKickOutReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
