/*
 * Report codes, each carrying a string returned by getValue; seven are numeric strings matching
 * their names, while L91005 carries text instead.
 */
package com.netease.nim.uikit.chatroom.module;

public enum LiveReportEnum {
    L90001("90001"),
    L90002("90002"),
    L90003("90003"),
    L91001("91001"),
    L91002("91002"),
    L91003("91003"),
    L91004("91004"),
    L91005("进房参数错误");

    private final String value;

    LiveReportEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
