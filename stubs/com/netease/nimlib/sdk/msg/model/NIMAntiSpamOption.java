// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message anti-spam settings: whether the service checks it, and the text it checks instead. */
public class NIMAntiSpamOption implements Serializable {
    public boolean enable;
    public String content;
}
