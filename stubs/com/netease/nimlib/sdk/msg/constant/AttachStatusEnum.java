// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.constant;

/** Transfer state of a message's attachment. */
public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
