/*
 * Describes one course with its status, schedule, pricing, contact and teacher data. Every scalar
 * field is a String, including price, applyNum and the class times, so nothing is parsed or
 * validated here, and sums or comparisons need the caller to parse first. The two lists,
 * courseTeacherInfo and qqGroupVOs, are stored and returned by reference. Each field is null until
 * its setter or a deserializer fills it.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 课程实体类
 */

public class Course implements Serializable {

    /**
     * id and courseId are separate fields, and nothing here keeps them equal or chooses between
     * them.
     */
    private String id;//课程Id
    private String liveStatusDicFk;//课程状态
    private String marketPhone;//咨询电话
    /**
     * qqs and qqGroups are Strings held apart from the qqGroupVOs list below, and setting one does
     * not update the other.
     */
    private String qqs;
    private String qqGroups;
    /**
     * price stays a String, so a value like 9.90 must be parsed before arithmetic, and a null or
     * empty value makes that parse fail.
     */
    private String price;
    private String courseId;
    private String title;//课程title
    private String typeDicFk;
    private String applyNum;
    private String cover;
    /**
     * Start and end times are Strings with no order check between them.
     */
    private String classStartTime;//上课时间
    private String classEndTime;//下课时间
    private String classId;
    private String period;//学习期数
    private String buttonStatus;
    private String signUp;
    private String placementStatus;//课程下架状态
    private String unshelveDicFk;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits made by
     * either side show in both; it may be null.
     */
    private List<Teacher> courseTeacherInfo;//讲师列表
    /**
     * Held the same way as the teacher list: by reference, and possibly null.
     */
    private List<QqGroupVOs> qqGroupVOs;

    public List<Teacher> getCourseTeacherInfo() {
        return courseTeacherInfo;
    }

    public void setCourseTeacherInfo(List<Teacher> courseTeacherInfo) {
        this.courseTeacherInfo = courseTeacherInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveStatusDicFk() {
        return liveStatusDicFk;
    }

    public void setLiveStatusDicFk(String liveStatusDicFk) {
        this.liveStatusDicFk = liveStatusDicFk;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeDicFk() {
        return typeDicFk;
    }

    public void setTypeDicFk(String typeDicFk) {
        this.typeDicFk = typeDicFk;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getMarketPhone() {
        return marketPhone;
    }

    public void setMarketPhone(String marketPhone) {
        this.marketPhone = marketPhone;
    }

    public String getQqs() {
        return qqs;
    }

    public void setQqs(String qqs) {
        this.qqs = qqs;
    }

    public String getQqGroups() {
        return qqGroups;
    }

    public void setQqGroups(String qqGroups) {
        this.qqGroups = qqGroups;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getPlacementStatus() {
        return placementStatus;
    }

    public void setPlacementStatus(String placementStatus) {
        this.placementStatus = placementStatus;
    }

    public String getUnshelveDicFk() {
        return unshelveDicFk;
    }

    public void setUnshelveDicFk(String unshelveDicFk) {
        this.unshelveDicFk = unshelveDicFk;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<QqGroupVOs> getQqGroupVOs() {
        return qqGroupVOs;
    }

    public void setQqGroupVOs(List<QqGroupVOs> qqGroupVOs) {
        this.qqGroupVOs = qqGroupVOs;
    }
}
