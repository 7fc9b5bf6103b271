/*
 * Holds one points task with identifiers, state, length and reward. Only status and duration have
 * setters, so a caller can mark progress and count time down on the same object while the rest
 * stays as filled.
 */
package com.netease.nim.uikit.chatroom.widget.gift.bean;

/**
 * A points task of the live room: its stage and task, state (1 open, 2 done, 3 taken), the seconds it takes and the points it gives.
 */
public class LiveIntegralItem {

    private String taskId;
    private String stageId;
    /**
     * 1 open, 2 done, 3 taken, as the type comment lists; no other value is checked here.
     */
    private int status;
    /**
     * Seconds, stored as a long.
     */
    private long duration;
    private int integral;

    public String getTaskId() {
        return taskId;
    }

    public String getStageId() {
        return stageId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Moves the task between the states above; no check keeps the value within 1 to 3.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Overwrites the remaining seconds, so a countdown can update the item in place.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIntegral() {
        return integral;
    }
}
