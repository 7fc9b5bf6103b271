/*
 * Holds one report category the user can pick: a numeric type, its text, and a selection flag that
 * the screen toggles through setSelect.
 */
package com.netease.nim.uikit.chatroom.module.domain;

/**
 * A kind of problem the user may report, and whether it is picked.
 */
public class LiveFeedbackType {

    private int type;
    private String desc;
    /**
     * Starts false, so no category is picked until setSelect(true) is called.
     */
    private boolean select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
