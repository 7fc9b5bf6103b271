// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON of a received custom message into its attachment object. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
