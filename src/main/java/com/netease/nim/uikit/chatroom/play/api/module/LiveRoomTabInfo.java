package com.netease.nim.uikit.chatroom.play.api.module;

/**
 * The tabs of a live room.
 */
public class LiveRoomTabInfo {

    /**
     * A tab.
     */
    public static class ListBean {
    }
}
