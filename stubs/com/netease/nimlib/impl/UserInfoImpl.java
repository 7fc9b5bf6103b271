// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** A user profile as the service keeps it. */
final class UserInfoImpl implements NimUserInfo {
    private final String account;
    String name;
    String avatar;

    UserInfoImpl(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
