// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.Nim;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/** Entry to the IM service. The service lives in memory in the app process; it needs no set-up to be used. */
public class NIMClient {

    /** Starts the service; with saved credentials it logs them in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            Nim.login(info);
        }
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(Nim.service(service));
    }

    public static StatusCode getStatus() {
        return Nim.status();
    }

    /**
     * Delivers what another member sends, as the service would: into a chat room (to this user while in the
     * room, and to its history), or into a P2P or team session (its history, the recent contact and its
     * unread count, and the observers). For P2P the session id is the sender's account. With attachJson the
     * message is a custom one whose attachment the registered parser makes; otherwise it is a text. The
     * extension is the message's remote extension, and in a chat room also the sender's room extension.
     * SessionTypeEnum.None sends text as a broadcast to every user. Returns the message (null for a
     * broadcast).
     */
    public static IMMessage deliver(SessionTypeEnum sessionType, String sessionId, String fromAccount,
                                    String fromNick, String text, String attachJson, Map<String, Object> extension) {
        return Nim.deliver(sessionType, sessionId, fromAccount, fromNick, text, attachJson, extension);
    }
}
