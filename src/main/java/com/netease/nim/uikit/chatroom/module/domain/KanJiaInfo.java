/*
 * Plain data holder pairing an activity flag with one nested course record, where every field is a
 * String reached through its own getter and setter. No method validates or derives a value. Both
 * the outer class and the nested CoursesBean implement Serializable, so an instance can be
 * serialized whole as long as every nested field stays serializable.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

/**
 * Holds the activity flag and the course it applies to. It is Serializable, as is the nested
 * CoursesBean.
 */
public class KanJiaInfo implements Serializable {

    /**
     * Kept as a String rather than a boolean or number, and nothing here checks its value, so any
     * comparison against expected values happens in callers.
     */
    private String activityFlag;
    /**
     * This is null until setCourses runs, and getCourses returns this same reference, so callers
     * must null-check it before reading course fields.
     */
    private CoursesBean courses;

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public CoursesBean getCourses() {
        return courses;
    }

    public void setCourses(CoursesBean courses) {
        this.courses = courses;
    }

    /**
     * The class is nested and static, so it can be built and serialized without an outer
     * KanJiaInfo instance.
     */
    public static class CoursesBean implements Serializable {

        private String activityCourseId;
        private String courseId;
        /**
         * Prices and totalNum are Strings, so any arithmetic or comparison needs parsing by the
         * caller, which must handle null or non-numeric text.
         */
        private String coursePrice;
        private String courseLowPrice;
        private String totalNum;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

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

        public String getActivityCourseId() {
            return activityCourseId;
        }

        public void setActivityCourseId(String activityCourseId) {
            this.activityCourseId = activityCourseId;
        }
    }
}
