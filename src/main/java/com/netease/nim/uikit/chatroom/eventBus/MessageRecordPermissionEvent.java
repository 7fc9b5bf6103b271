/*
 * Carries whether audio recording permission is held.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 设置录音权限事件传递
 */

public class MessageRecordPermissionEvent {
    /**
     * The constructor always replaces this false initializer with its argument.
     */
    public  boolean hasAudioPermissions = false;

    public MessageRecordPermissionEvent(boolean hasAudioPermissions) {
        this.hasAudioPermissions = hasAudioPermissions;
    }
}
