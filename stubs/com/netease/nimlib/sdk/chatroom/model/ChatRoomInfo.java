// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A chat room's id, whether it is muted and how many members are in it. */
public class ChatRoomInfo implements Serializable {
    private String roomId;
    private boolean mute;
    private int onlineUserCount;

    public ChatRoomInfo() {
    }

    public ChatRoomInfo(String roomId, boolean mute, int onlineUserCount) {
        this.roomId = roomId;
        this.mute = mute;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isMute() {
        return mute;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
