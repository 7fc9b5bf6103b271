/*
 * Has one method, so a lambda can serve as the filter.
 */
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Decides which sent messages offer no revoke.
 */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
