// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of a chat-room notification. */
public enum NotificationType {
    ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberMuteAdd, ChatRoomMemberMuteRemove, ChatRoomRoomMuted, ChatRoomRoomDeMuted
}
