// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The profiles of the users the service has seen: this user and the members who wrote. */
final class UserImpl implements UserService {
    private final Map<String, UserInfoImpl> users = new HashMap<>();

    synchronized UserInfoImpl user(String account) {
        return users.computeIfAbsent(account, UserInfoImpl::new);
    }

    synchronized String nameOf(String account) {
        UserInfoImpl user = account == null ? null : users.get(account);
        return user == null ? null : user.name;
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            if (users.containsKey(account)) {
                found.add(users.get(account));
            }
        }
        return NimFuture.ok(found);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = Nim.auth.account();
        if (account == null) {
            return NimFuture.fail(Nim.NOT_ALLOWED);
        }
        UserInfoImpl me = user(account);
        if (fields.containsKey(UserInfoFieldEnum.Name)) {
            me.name = (String) fields.get(UserInfoFieldEnum.Name);
        }
        if (fields.containsKey(UserInfoFieldEnum.AVATAR)) {
            me.avatar = (String) fields.get(UserInfoFieldEnum.AVATAR);
        }
        return NimFuture.ok(null);
    }
}
