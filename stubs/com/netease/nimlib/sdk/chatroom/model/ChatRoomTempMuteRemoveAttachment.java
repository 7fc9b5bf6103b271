// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.model;

/** Notification that the targets' temporary mute was lifted. */
public class ChatRoomTempMuteRemoveAttachment extends ChatRoomNotificationAttachment {
}
