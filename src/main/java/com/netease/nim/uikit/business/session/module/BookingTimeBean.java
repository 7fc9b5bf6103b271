/*
 * Mutable holder for one offered slot. The time and day default to 0 and the selection to false
 * until set, so a fresh instance reads as unselected and for today.
 */
package com.netease.nim.uikit.business.session.module;

/**
 * A time offered for a trial class: when, which day (0 today, 1 tomorrow) and whether it is picked.
 */
public class BookingTimeBean {

    private long time;
    private int type;
    private boolean selected;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only stores the flag. Keeping a single slot selected is left to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
