/*
 * Bundles course, payment, login, invite and command details as String fields plus one boolean,
 * each null or false until set. payType and courseType have getters but no setters in this class,
 * so no outside code can assign them through an accessor.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

public class CommadInfo implements Serializable {
    private String payType;//   支付的类型
    private String courseType;//   课程类型
    private String originalType;//   源类型

    private String courseId;//课程id
    private String cover;//课程封面
    private String courseTitle;//课程标题

    private String loginType;
    /**
     * The accessors are isBindPhone and setBindPhone, so the JavaBeans property name is bindPhone
     * while the field is isBindPhone. Tools that match on fields and tools that match on accessors
     * see different names.
     */
    private boolean isBindPhone;//（手机号是否绑定）
    /**
     * The spelling linkTpye is shared by the field and both accessors, so keep all three matching
     * if any one is renamed.
     */
    private String linkTpye;
    private String inviteLinkId;

    private String unShelve;
    private String studentId;//（邀请人的studentId）
    private String flowType;
    /**
     * command has both accessors, and the class never fills or parses it itself.
     */
    private String command;

    public String getPayType() {
        return payType;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public String getLinkTpye() {
        return linkTpye;
    }

    public void setLinkTpye(String linkTpye) {
        this.linkTpye = linkTpye;
    }

    public String getInviteLinkId() {
        return inviteLinkId;
    }

    public void setInviteLinkId(String inviteLinkId) {
        this.inviteLinkId = inviteLinkId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getUnShelve() {
        return unShelve;
    }

    public void setUnShelve(String unShelve) {
        this.unShelve = unShelve;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}
