// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** The IM credentials of one account; the app key names the app, and one service serves this app alone. */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
