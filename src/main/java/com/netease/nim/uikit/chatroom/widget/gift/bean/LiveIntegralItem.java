package com.netease.nim.uikit.chatroom.widget.gift.bean;

/**
 * A points task of the live room: its stage and task, state (1 open, 2 done, 3 taken), the seconds it takes and the points it gives.
 */
public class LiveIntegralItem {

    private int taskId;
    private int stageId;
    private int status;
    private long duration;
    private int integral;

    public int getTaskId() {
        return taskId;
    }

    public int getStageId() {
        return stageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIntegral() {
        return integral;
    }
}
