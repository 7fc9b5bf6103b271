/*
 * Holds an option's description text and an int canOption flag. canOption defaults to 0 when never
 * set, and this class gives no meaning to any value.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

public class OptionListBean {

    private String description;
    private int canOption;

    public int getCanOption() {
        return canOption;
    }

    public void setCanOption(int canOption) {
        this.canOption = canOption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
