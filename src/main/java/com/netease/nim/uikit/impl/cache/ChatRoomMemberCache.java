/*
 * Keeps, per chat room id, this user's member entry, which callers save and clear. It also wraps
 * the chat room service's member query, so results arrive as a success flag, the list and the raw
 * code.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This user's member entry in each chat room, and look-ups of a room's members.
 */
public class ChatRoomMemberCache {

    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    /**
     * Keyed by room id; a ConcurrentHashMap, so saves and removals from different threads need no
     * locking.
     */
    private final Map<String, ChatRoomMember> myMembers = new ConcurrentHashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    public void saveMyMember(ChatRoomMember member) {
        // A room holds one entry, and saving again replaces it. The member's room id must not be
        // null, since the map rejects null keys.
        myMembers.put(member.getRoomId(), member);
    }

    public void clearRoomCache(String roomId) {
        // Removing a room that was never saved does nothing.
        myMembers.remove(roomId);
    }

    /**
     * Members of a room from the IM service, of the given kind, older than the time, at most limit.
     */
    public void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit, SimpleCallback<List<ChatRoomMember>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, type, time, limit)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        if (callback != null) {
                            // Success needs code 200 and a list. On failure the raw code still
                            // reaches the caller, and a null callback drops the result.
                            callback.onResult(code == 200 && result != null, result, code);
                        }
                    }
                });
    }
}
