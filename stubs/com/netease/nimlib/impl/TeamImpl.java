// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Teams: a team's members are this user and everyone who wrote in it. */
final class TeamImpl implements TeamService {
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        Set<String> accounts = new LinkedHashSet<>();
        if (Nim.auth.account() != null) {
            accounts.add(Nim.auth.account());
        }
        accounts.addAll(Nim.msg.senders(SessionTypeEnum.Team, teamId));
        List<TeamMember> members = new ArrayList<>();
        for (String account : accounts) {
            members.add(new TeamMemberImpl(teamId, account, TeamMemberType.Normal));
        }
        return NimFuture.ok(members);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        if (Nim.auth.account() == null) {
            return NimFuture.fail(Nim.NOT_ALLOWED);
        }
        notifyTypes.put(teamId, notifyType);
        return NimFuture.ok(null);
    }

    /** The team as this user knows it: its id and notify setting; the service keeps no name or notice. */
    @Override
    public Team queryTeamBlock(String teamId) {
        return new Team() {
            @Override
            public String getId() {
                return teamId;
            }

            @Override
            public String getName() {
                return null;
            }

            @Override
            public String getAnnouncement() {
                return null;
            }

            @Override
            public TeamMessageNotifyTypeEnum getMessageNotifyType() {
                synchronized (TeamImpl.this) {
                    return notifyTypes.getOrDefault(teamId, TeamMessageNotifyTypeEnum.All);
                }
            }

            @Override
            public String getExtServer() {
                return null;
            }
        };
    }
}
