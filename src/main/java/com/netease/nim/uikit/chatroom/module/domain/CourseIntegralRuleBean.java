/*
 * Five public String fields, the switch included, all plain text and null until assigned.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public class CourseIntegralRuleBean {
    public String buyMiniCourseIntegralSwitch;
    public String buyMinicourseIntegralMaintitle;
    public String buyMinicourseIntegralRule;
    public String buyMinicourseIntegralSubtitle;
    public String roomMsg;
}
