// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom.constant;

/** Which chat-room members a query lists: the members online now. */
public enum MemberQueryType {
    ONLINE_NORMAL
}
