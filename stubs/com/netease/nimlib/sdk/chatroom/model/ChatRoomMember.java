// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A member of a chat room. */
public class ChatRoomMember implements Serializable {
    private String roomId;
    private final String account;
    private final String nick;
    private final String avatar;
    /**
     * Both mute flags stay false here, while the NetEase SDK sets them from the member's state.
     */
    private boolean muted;
    private boolean tempMuted;

    public ChatRoomMember(String roomId, String account, String nick, String avatar) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isTempMuted() {
        return tempMuted;
    }
}
