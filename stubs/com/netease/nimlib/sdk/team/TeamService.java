// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams: their members and message notification setting. */
public interface TeamService {
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);

    Team queryTeamBlock(String teamId);
}
