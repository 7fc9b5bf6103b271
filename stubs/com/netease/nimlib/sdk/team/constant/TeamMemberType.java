// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.constant;

/** Role of a team member. */
public enum TeamMemberType {
    Owner, Normal
}
