// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.uinfo;

/** The app's source of user profiles for notifications. */
public interface UserInfoProvider {
}
