// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Texts of new-message notifications; null keeps the default text. */
public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage item);
}
