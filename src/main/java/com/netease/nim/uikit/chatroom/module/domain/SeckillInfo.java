/*
 * Serializable snapshot of a timed sale: identifiers, start and end times, a localDateTime string,
 * a running flag and one nested CourseActivityInfoBean with stock and prices. The times are
 * Strings and activityState is a separate boolean, so nothing here derives from the times whether
 * the sale is running. Callers that compare localDateTime with the start and end must parse them
 * and keep activityState in agreement themselves. The nested bean is static, so it can be created
 * and serialized on its own.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

/**
 * Flash-sale state. It and the nested CourseActivityInfoBean are Serializable.
 */
public class SeckillInfo implements Serializable {

    /**
     * activityFlag is a String, and no allowed values are checked here.
     */
    private String activityFlag;
    private String activityId;
    private String activityRulesId;
    /**
     * The start, end and localDateTime fields share no format enforced by this class.
     */
    private String activityStartTime;
    private String activityEndTime;
    private String localDateTime;
    /**
     * This is null until set, and getCourseActivityInfo returns the reference as is, so readers
     * must null-check it before reading stock or prices.
     */
    private CourseActivityInfoBean courseActivityInfo;

    //是否正在进行 false结束
    private boolean activityState;

    public String getActivityFlag() {
        return activityFlag;
    }

    /**
     * An unset instance returns false here, the same value a finished sale has.
     */
    public boolean isActivityState() {
        return activityState;
    }

    public void setActivityState(boolean activityState) {
        this.activityState = activityState;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityRulesId() {
        return activityRulesId;
    }

    public void setActivityRulesId(String activityRulesId) {
        this.activityRulesId = activityRulesId;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getLocalDateTime() {
        return localDateTime;
    }

    public void setLocalDateTime(String localDateTime) {
        this.localDateTime = localDateTime;
    }

    public CourseActivityInfoBean getCourseActivityInfo() {
        return courseActivityInfo;
    }

    public void setCourseActivityInfo(CourseActivityInfoBean courseActivityInfo) {
        this.courseActivityInfo = courseActivityInfo;
    }

    public static class CourseActivityInfoBean implements Serializable {

        /**
         * stockNum and both prices are text, so callers parse them and must handle null or
         * non-numeric values.
         */
        private String stockNum;
        private String coursePrice;
        private String courseLowPrice;

        public String getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(String coursePrice) {
            this.coursePrice = coursePrice;
        }

        public String getCourseLowPrice() {
            return courseLowPrice;
        }

        public void setCourseLowPrice(String courseLowPrice) {
            this.courseLowPrice = courseLowPrice;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }
    }
}
