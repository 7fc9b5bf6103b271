/*
 * A field-free message attachment whose toJson returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class WithDrawAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
