/*
 * Collects the account ids of one-to-one conversations from the recent contacts list into a shared
 * set. buildCache fills the set asynchronously and clear empties it.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Accounts this user talks with one to one, taken from the recent conversations.
 */
public class FriendDataCache {

    private static final FriendDataCache INSTANCE = new FriendDataCache();

    /**
     * A copy-on-write set: duplicates collapse and iteration needs no locking.
     */
    private final Set<String> friends = new CopyOnWriteArraySet<>();

    public static FriendDataCache getInstance() {
        return INSTANCE;
    }

    public void buildCache() {
        // The query is asynchronous, so buildCache returns before the set is filled; calling it
        // again only adds ids.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // A failed query gives no list and leaves the set as it is.
                if (result == null) {
                    return;
                }
                for (RecentContact contact : result) {
                    // Team and other session types are skipped.
                    if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        friends.add(contact.getContactId());
                    }
                }
            }
        });
    }

    public void clear() {
        friends.clear();
    }
}
