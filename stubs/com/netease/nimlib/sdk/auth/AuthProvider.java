// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.auth;

/** Supplies a third-party token for an account. */
public interface AuthProvider {
    String getToken(String account);
}
