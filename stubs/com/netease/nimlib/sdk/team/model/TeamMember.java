// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** A member of a team. */
public interface TeamMember extends Serializable {
    String getAccount();

    String getTid();

    TeamMemberType getType();
}
