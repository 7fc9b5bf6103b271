// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.uinfo.constant;

/** User profile fields that can be updated. */
public enum UserInfoFieldEnum {
    Name, AVATAR
}
