// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message was sent by this user or received. */
public enum MsgDirectionEnum {
    Out, In
}
