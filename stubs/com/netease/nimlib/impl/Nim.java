// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.Map;

/** The IM service, kept in memory in the app process: its services and the clock of its messages. */
public final class Nim {
    /** Failure code of a call that needs a login, or a room entered, first. */
    static final int NOT_ALLOWED = 403;
    /** Failure code of a room or file that is not there. */
    static final int NOT_FOUND = 404;

    static final AuthImpl auth = new AuthImpl();
    static final UserImpl users = new UserImpl();
    static final MsgImpl msg = new MsgImpl();
    static final ChatRoomImpl rooms = new ChatRoomImpl();
    static final TeamImpl teams = new TeamImpl();

    private static long lastTime;

    private Nim() {
    }

    public static Object service(Class<?> type) {
        if (type == AuthService.class || type == AuthServiceObserver.class) {
            return auth;
        } else if (type == ChatRoomService.class || type == ChatRoomServiceObserver.class) {
            return rooms;
        } else if (type == MsgService.class || type == MsgServiceObserve.class) {
            return msg;
        } else if (type == TeamService.class) {
            return teams;
        } else if (type == UserService.class) {
            return users;
        }
        throw new IllegalArgumentException("no IM service " + type.getName());
    }

    public static StatusCode status() {
        return auth.status();
    }

    public static void login(LoginInfo info) {
        auth.login(info);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Message time in milliseconds, strictly rising so that every message has its own place in history. */
    static synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    /** See NIMClient.deliver. */
    public static IMMessage deliver(SessionTypeEnum sessionType, String sessionId, String fromAccount,
                                    String fromNick, String text, String attachJson, Map<String, Object> extension) {
        if (sessionType == SessionTypeEnum.None) {
            msg.broadcast(text);
            return null;
        }
        if (fromNick != null) {
            users.user(fromAccount).name = fromNick;
        }
        MsgTypeEnum kind = attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom;
        MessageImpl message = sessionType == SessionTypeEnum.ChatRoom
                ? new ChatRoomMessageImpl(sessionId, kind) : new MessageImpl(sessionId, sessionType, kind);
        message.setFrom(fromAccount, fromNick, MsgDirectionEnum.In);
        message.setContent(text);
        message.setAttachment(attachJson == null ? null : msg.parse(attachJson));
        message.setRemoteExtension(extension);
        message.setStatus(MsgStatusEnum.success);
        if (message instanceof ChatRoomMessageImpl) {
            ((ChatRoomMessageImpl) message).setExtension(new ChatRoomMessageExtension(fromNick, extension));
            rooms.receive((ChatRoomMessageImpl) message);
        } else {
            msg.receive(message);
        }
        return message;
    }
}
