/*
 * Receives the context and the tapped avatar's message; because it has one method, a lambda can
 * implement it.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Told of taps on the avatars in a conversation.
 */
public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);
}
