package com.netease.nim.uikit.chatroom.module.domain;

/**
 * Data holder for one recommended course, mostly String fields with getters and setters.
 * applyNumNew and applyNumNewType have getters only, so code can read them through methods but not
 * set them. Without field-level population they stay null and 0. Unlike several sibling classes it
 * does not implement Serializable.
 */
public class RecommendCourseInfo {

    private String applyNum;
    private String auditions;
    private String courseId;
    private String courseName;
    private String cover;
    private String type;
    private String teachingMethod;
    /**
     * price and liveStatus are text, so parsing and any status comparison belong to callers.
     */
    private String price;
    private String liveStatus;
    /**
     * nextStartTime is kept as an unparsed String, and no format is checked here.
     */
    private String nextStartTime;
    private String teacherName;
    /**
     * applyNumNew sits beside applyNum, and nothing here keeps the two in step. applyNumNewType is
     * an int whose meaning is not fixed in this class.
     */
    private String applyNumNew;
    private int applyNumNewType;

    /**
     * Neither this getter nor the next one has a matching setter.
     */
    public String getApplyNumNew() {
        return applyNumNew;
    }

    public int getApplyNumNewType() {
        return applyNumNewType;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getAuditions() {
        return auditions;
    }

    public void setAuditions(String auditions) {
        this.auditions = auditions;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeachingMethod() {
        return teachingMethod;
    }

    public void setTeachingMethod(String teachingMethod) {
        this.teachingMethod = teachingMethod;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(String nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
