/*
 * Keeps user profiles by account in a shared map. A look-up answers from the map at once; a miss
 * starts an asynchronous fetch from the user service and returns null, so the profile appears on a
 * later call. buildCache warms the map from the recent conversations. Every request funnels
 * through fetch, which skips accounts already held.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Profiles of the users this user meets, by account. A profile not yet held is fetched from the
 * IM service and kept for the next look-up.
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    /**
     * Written from fetch callbacks and read by callers; a ConcurrentHashMap needs no locking for
     * that.
     */
    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the profiles of the people in the recent conversations.
     */
    public void buildCache() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result == null) {
                    return;
                }
                List<String> accounts = new ArrayList<>();
                for (RecentContact contact : result) {
                    if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        accounts.add(contact.getContactId());
                    }
                    // Each contact's getFromAccount value is gathered for every session type, not
                    // only P2P.
                    accounts.add(contact.getFromAccount());
                }
                // fetch drops nulls, duplicates and held accounts, so the list needs no cleaning
                // here.
                fetch(accounts);
            }
        });
    }

    public void clear() {
        users.clear();
    }

    /**
     * The held profile, or null while it is being fetched.
     */
    public NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        NimUserInfo info = users.get(account);
        if (info == null) {
            // The fetch runs in the background; this call still returns null.
            fetch(Collections.singletonList(account));
        }
        return info;
    }

    private void fetch(List<String> accounts) {
        List<String> missing = new ArrayList<>();
        for (String account : accounts) {
            // The missing.contains check keeps each account once per request.
            if (account != null && !users.containsKey(account) && !missing.contains(account)) {
                missing.add(account);
            }
        }
        // When nothing is missing, no service call is made.
        if (missing.isEmpty()) {
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(missing).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                // A failed fetch changes nothing. Fetched profiles are stored under their own
                // account and replace any entry with that key.
                if (result != null) {
                    for (NimUserInfo info : result) {
                        users.put(info.getAccount(), info);
                    }
                }
            }
        });
    }
}
