// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

/** Login state of the IM link. */
public enum StatusCode {
    UNLOGIN, LOGINING, SYNCING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, PWD_ERROR
}
