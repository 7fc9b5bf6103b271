/*
 * Carries the id of the team being left, unchecked, readable as a field or through getTeamId.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 团队离开
 */
public class MessageTeamQuitEvent {
    public String teamId;

    public String getTeamId() {
        return teamId;
    }

    public MessageTeamQuitEvent( String teamId) {
        this.teamId = teamId;
    }
}
