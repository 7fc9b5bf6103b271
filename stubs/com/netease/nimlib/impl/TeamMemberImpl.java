// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

/** A member of a team. */
final class TeamMemberImpl implements TeamMember {
    private final String tid;
    private final String account;
    private final TeamMemberType type;

    TeamMemberImpl(String tid, String account, TeamMemberType type) {
        this.tid = tid;
        this.account = account;
        this.type = type;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }
}
