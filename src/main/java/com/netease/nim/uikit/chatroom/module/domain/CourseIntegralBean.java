/*
 * Ten public String fields with no accessors or checks, holding course, order and integral values
 * as text, each null until assigned.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public class CourseIntegralBean {
    public String courseId;
    public String cover;
    public String goodsCode;
    public String integral;
    public String integralGroupId;
    public String orderId;
    public String orderStatus;
    public String price;
    public String realStudyNum;
    public String title;

}
