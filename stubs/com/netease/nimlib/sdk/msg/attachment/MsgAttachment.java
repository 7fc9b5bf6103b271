// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The typed body of a non-text message; toJson gives the text that travels. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
