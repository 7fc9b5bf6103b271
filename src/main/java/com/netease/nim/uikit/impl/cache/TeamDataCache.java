/*
 * Returns teams by id, and keeps each team the team service returns so later look-ups skip the
 * service.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Teams this user is in, by id; a team not yet held is read from the IM service.
 */
public class TeamDataCache {

    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private final Map<String, Team> teams = new ConcurrentHashMap<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public Team getTeamById(String teamId) {
        // Checked first because ConcurrentHashMap.get throws on a null key.
        if (teamId == null) {
            return null;
        }
        Team team = teams.get(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            // A null answer is not stored, so the next call asks the service again.
            if (team != null) {
                teams.put(teamId, team);
            }
        }
        return team;
    }
}
