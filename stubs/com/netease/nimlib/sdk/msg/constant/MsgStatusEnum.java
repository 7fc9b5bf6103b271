// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.constant;

/** Delivery state of a message. */
public enum MsgStatusEnum {
    sending, success, fail, read, unread
}
