// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** The login of this process's IM account. */
final class AuthImpl implements AuthService, AuthServiceObserver {
    /** Failure code of a login without an account or token. */
    static final int BAD_CREDENTIALS = 302;

    private final Observers<StatusCode> online = new Observers<>();
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    StatusCode status() {
        return status;
    }

    String account() {
        return account;
    }

    private void setStatus(StatusCode status) {
        this.status = status;
        online.fire(status);
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        setStatus(StatusCode.LOGINING);
        // Any non-empty account and token log in at once here, with no server check, whereas the
        // NetEase SDK checks the pair on its server and fails with code 302 when it is wrong.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return NimFuture.fail(BAD_CREDENTIALS);
        }
        if (account != null && !account.equals(info.getAccount())) {
            Nim.rooms.exitAll();
        }
        account = info.getAccount();
        Nim.users.user(account);
        setStatus(StatusCode.LOGINED);
        return NimFuture.ok(info);
    }

    @Override
    public void logout() {
        Nim.rooms.exitAll();
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        online.register(observer, register);
    }
}
