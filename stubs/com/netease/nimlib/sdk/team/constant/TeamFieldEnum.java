// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.constant;

/** Team fields named in an update notification. */
public enum TeamFieldEnum {
    Announcement
}
