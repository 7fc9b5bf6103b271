// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.uinfo.model;

/** A user profile kept by the IM service. */
public interface NimUserInfo extends UserInfo {
}
