package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * The kit's source of user profiles for the IM SDK's notifications.
 */
public class NimUserInfoProvider implements UserInfoProvider {

    public NimUserInfoProvider(Context context) {
    }
}
