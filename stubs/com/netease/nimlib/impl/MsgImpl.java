// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** P2P and team sessions: their messages, the recent list with unread counts, and custom attachments. */
final class MsgImpl implements MsgService, MsgServiceObserve {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContactImpl> recents = new HashMap<>();
    private final Observers<List<IMMessage>> received = new Observers<>();
    private final Observers<List<RecentContact>> recentChanged = new Observers<>();
    private final Observers<BroadcastMessage> broadcasts = new Observers<>();
    private MsgAttachmentParser parser;
    private String chattingAccount;
    private SessionTypeEnum chattingType;

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + "/" + sessionId;
    }

    private List<IMMessage> session(IMMessage message) {
        return sessions.computeIfAbsent(key(message.getSessionType(), message.getSessionId()), k -> new ArrayList<>());
    }

    private RecentContactImpl recent(IMMessage message) {
        return recents.computeIfAbsent(key(message.getSessionType(), message.getSessionId()),
                k -> new RecentContactImpl(message.getSessionId(), message.getSessionType()));
    }

    /** The custom attachment the registered parser makes of the JSON; none without a parser. */
    synchronized MsgAttachment parse(String json) {
        return parser == null ? null : parser.parse(json);
    }

    /** Everyone who wrote in the session. */
    synchronized Set<String> senders(SessionTypeEnum type, String sessionId) {
        Set<String> accounts = new LinkedHashSet<>();
        for (IMMessage message : sessions.getOrDefault(key(type, sessionId), Collections.emptyList())) {
            accounts.add(message.getFromAccount());
        }
        return accounts;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message instanceof ChatRoomMessage) {
            return Nim.rooms.sendMessage((ChatRoomMessage) message, resend);
        }
        synchronized (this) {
            String me = Nim.auth.account();
            if (me == null) {
                message.setStatus(MsgStatusEnum.fail);
                return NimFuture.fail(Nim.NOT_ALLOWED);
            }
            ((MessageImpl) message).setFrom(me, Nim.users.nameOf(me), MsgDirectionEnum.Out);
            if (message.getAttachment() instanceof FileAttachment) {
                message.setAttachStatus(AttachStatusEnum.transferred);
            }
            message.setStatus(MsgStatusEnum.success);
            if (!session(message).contains(message)) {
                ((MessageImpl) message).setTime(Nim.now());
                session(message).add(message);
            }
            RecentContactImpl contact = recent(message);
            contact.update(message);
            recentChanged.fire(new ArrayList<>(Collections.singletonList(contact)));
            return NimFuture.ok(null);
        }
    }

    /** A message another member sent into a session; it counts as unread unless that session is open. */
    synchronized void receive(IMMessage message) {
        session(message).add(message);
        RecentContactImpl contact = recent(message);
        contact.update(message);
        if (message.getSessionType() == chattingType && message.getSessionId().equals(chattingAccount)) {
            message.setStatus(MsgStatusEnum.read);
        } else {
            message.setStatus(MsgStatusEnum.unread);
            contact.unreadCount++;
        }
        received.fire(new ArrayList<>(Collections.singletonList(message)));
        recentChanged.fire(new ArrayList<>(Collections.singletonList(contact)));
    }

    void broadcast(String content) {
        broadcasts.fire(new BroadcastMessage(content));
    }

    /** Up to limit messages of the anchor's session older than it (all when its time is 0). */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor,
                                                                             QueryDirectionEnum direction,
                                                                             int limit, boolean asc) {
        List<IMMessage> history = sessions.getOrDefault(key(anchor.getSessionType(), anchor.getSessionId()),
                Collections.emptyList());
        List<IMMessage> older = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0 && older.size() < limit; i--) {
            if (anchor.getTime() <= 0 || history.get(i).getTime() < anchor.getTime()) {
                older.add(history.get(i));
            }
        }
        if (asc) {
            Collections.reverse(older);
        }
        return NimFuture.ok(older);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Notes the session on screen; opening a P2P or team session reads its messages. */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (account != null && (sessionType == SessionTypeEnum.P2P || sessionType == SessionTypeEnum.Team)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl contact = recents.get(key(sessionType, account));
        if (contact == null || contact.unreadCount == 0) {
            return;
        }
        contact.unreadCount = 0;
        for (IMMessage message : sessions.getOrDefault(key(sessionType, account), Collections.emptyList())) {
            if (message.getStatus() == MsgStatusEnum.unread) {
                message.setStatus(MsgStatusEnum.read);
            }
        }
        recentChanged.fire(new ArrayList<>(Collections.singletonList(contact)));
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        replace(message);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        replace(message);
    }

    private synchronized void replace(IMMessage message) {
        List<IMMessage> history = sessions.getOrDefault(key(message.getSessionType(), message.getSessionId()),
                Collections.emptyList());
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).getUuid().equals(message.getUuid())) {
                history.set(i, message);
            }
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        sessions.getOrDefault(key(message.getSessionType(), message.getSessionId()), new ArrayList<>())
                .removeIf(kept -> kept.getUuid().equals(message.getUuid()));
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        if (message instanceof ChatRoomMessage) {
            return Nim.rooms.downloadAttachment((ChatRoomMessage) message, thumb);
        }
        return attachmentHere(message) ? NimFuture.ok(null) : NimFuture.fail(Nim.NOT_FOUND);
    }

    /**
     * Files travel no further than this device, so an attachment is at hand when its file is here; the
     * message's attachment status says so.
     */
    static boolean attachmentHere(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        boolean here = attachment instanceof FileAttachment && ((FileAttachment) attachment).getPath() != null;
        message.setAttachStatus(here ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
        return here;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContactImpl> contacts = new ArrayList<>(recents.values());
        contacts.sort((a, b) -> Long.compare(b.time, a.time));
        return NimFuture.ok(new ArrayList<>(contacts));
    }

    @Override
    public synchronized void clearServerHistory(String sessionId, SessionTypeEnum sessionType) {
        sessions.remove(key(sessionType, sessionId));
    }

    /** The local word list comes from the service, and this one sends none: every text passes. */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        received.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentChanged.register(observer, register);
    }

    @Override
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        broadcasts.register(observer, register);
    }
}
