// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

/** Notification that the targets' temporary mute was set. */
public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {
}
