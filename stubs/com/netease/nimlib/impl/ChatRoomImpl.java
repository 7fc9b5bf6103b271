// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Chat rooms: a room exists once someone enters or writes to it, and keeps its members and messages. */
final class ChatRoomImpl implements ChatRoomService, ChatRoomServiceObserver {
    private static final class Room {
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
        /** What this user entered with, or null while this user is not in the room. */
        EnterChatRoomData entered;
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Observers<List<ChatRoomMessage>> received = new Observers<>();
    private final Observers<ChatRoomMessage> status = new Observers<>();
    private final Observers<AttachmentProgress> progress = new Observers<>();
    /**
     * Nothing fires this in the stub, so kick-out observers are never told, while the real SDK
     * reports kicks sent by its server.
     */
    private final Observers<ChatRoomKickOutEvent> kickOut = new Observers<>();

    private Room room(String roomId) {
        return rooms.computeIfAbsent(roomId, id -> new Room());
    }

    private ChatRoomInfo info(String roomId, Room room) {
        return new ChatRoomInfo(roomId, false, room.members.size());
    }

    /**
     * retryCount is ignored and entry succeeds at once for a logged-in account, while the real SDK
     * enters through its server and retries failed attempts.
     */
    @Override
    public synchronized AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data,
                                                                                  int retryCount) {
        String me = Nim.auth.account();
        if (me == null) {
            return NimFuture.fail(Nim.NOT_ALLOWED);
        }
        if (TextUtils.isEmpty(data.getRoomId())) {
            return NimFuture.fail(Nim.NOT_FOUND);
        }
        Room room = room(data.getRoomId());
        room.entered = data;
        String nick = data.getNick() != null ? data.getNick() : Nim.users.nameOf(me);
        ChatRoomMember member = new ChatRoomMember(data.getRoomId(), me, nick, Nim.users.user(me).getAvatar());
        room.members.put(me, member);
        return NimFuture.ok(new EnterChatRoomResultData(info(data.getRoomId(), room), member));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null && room.entered != null) {
            room.entered = null;
            room.members.remove(Nim.auth.account());
        }
    }

    synchronized void exitAll() {
        for (String roomId : new ArrayList<>(rooms.keySet())) {
            exitChatRoom(roomId);
        }
    }

    /**
     * Only rooms touched in this process are known, while the real SDK asks its server.
     */
    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? NimFuture.fail(Nim.NOT_FOUND) : NimFuture.ok(info(roomId, room));
    }

    /** The members in the room now, in the order they came, at most limit of them. */
    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
                                                                                long time, int limit) {
        // type and time are ignored here, while the real SDK uses them to choose the kind of
        // member and to page through them.
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.fail(Nim.NOT_FOUND);
        }
        List<ChatRoomMember> members = new ArrayList<>(room.members.values());
        return NimFuture.ok(new ArrayList<>(members.subList(0, Math.min(limit, members.size()))));
    }

    /**
     * The message goes only into this process's room history, while the real SDK sends it through
     * its server to the other members.
     */
    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        ChatRoomMessageImpl sent = (ChatRoomMessageImpl) message;
        String me = Nim.auth.account();
        Room room = rooms.get(message.getSessionId());
        if (me == null || room == null || room.entered == null) {
            sent.setStatus(MsgStatusEnum.fail);
            status.fire(sent);
            return NimFuture.fail(Nim.NOT_ALLOWED);
        }
        String nick = room.entered.getNick() != null ? room.entered.getNick() : Nim.users.nameOf(me);
        sent.setFrom(me, nick, MsgDirectionEnum.Out);
        sent.setExtension(new ChatRoomMessageExtension(nick, room.entered.getExtension()));
        if (sent.getAttachment() instanceof FileAttachment) {
            long size = ((FileAttachment) sent.getAttachment()).getSize();
            sent.setAttachStatus(AttachStatusEnum.transferred);
            progress.fire(new AttachmentProgress(sent.getUuid(), size, size));
        }
        sent.setStatus(MsgStatusEnum.success);
        if (!room.history.contains(sent)) {
            sent.setTime(Nim.now());
            room.history.add(sent);
        }
        status.fire(sent);
        return NimFuture.ok(null);
    }

    /** Up to limit messages older than anchorTime, newest first; an anchor of 0 starts from the newest. */
    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long anchorTime,
                                                                                     int limit,
                                                                                     QueryDirectionEnum direction) {
        // direction is ignored here, while the real SDK pulls in the requested direction.
        List<ChatRoomMessage> older = new ArrayList<>();
        Room room = rooms.get(roomId);
        List<ChatRoomMessage> history = room == null ? Collections.emptyList() : room.history;
        for (int i = history.size() - 1; i >= 0 && older.size() < limit; i--) {
            if (anchorTime <= 0 || history.get(i).getTime() < anchorTime) {
                older.add(history.get(i));
            }
        }
        return NimFuture.ok(older);
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(ChatRoomMessage message, boolean thumb) {
        // No transfer happens here; this only checks whether the file is already on hand, while
        // the real SDK downloads it from its server.
        boolean here = MsgImpl.attachmentHere(message);
        status.fire(message);
        return here ? NimFuture.ok(null) : NimFuture.fail(Nim.NOT_FOUND);
    }

    /** A message another member sent into the room; this user receives it while in the room. */
    synchronized void receive(ChatRoomMessageImpl message) {
        Room room = room(message.getSessionId());
        String from = message.getFromAccount();
        if (!room.members.containsKey(from)) {
            room.members.put(from, new ChatRoomMember(message.getSessionId(), from, message.getFromNick(),
                    Nim.users.user(from).getAvatar()));
        }
        room.history.add(message);
        if (room.entered != null) {
            received.fire(new ArrayList<>(Collections.singletonList(message)));
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        received.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        status.register(observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        progress.register(observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOut.register(observer, register);
    }
}
