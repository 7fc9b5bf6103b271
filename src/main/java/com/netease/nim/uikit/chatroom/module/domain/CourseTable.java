/*
 * Holds course, user, teacher, chapter and live-room fields as a mutable bean of Strings. Each
 * field is only stored and returned through its own getter and setter. Nothing computes one value
 * from another or checks a format, and every field is null until set. Unlike the neighbouring
 * Serializable beans, this class does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public class CourseTable {
    /**
     * All ids, including userId, courseId, classIdFk and the chapter ids below, are Strings. Two
     * ids are equal only when their texts match exactly, so "007" and "7" differ.
     */
    private String id;
    private String userId;
    private String courseId;

    public String getEndChapterNumber() {
        return endChapterNumber;
    }

    public void setEndChapterNumber(String endChapterNumber) {
        this.endChapterNumber = endChapterNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPlacementStatus() {
        return placementStatus;
    }

    public void setPlacementStatus(String placementStatus) {
        this.placementStatus = placementStatus;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    /**
     * classStatus, placementStatus, dropOutStatus, resetStatus and status are separate free-form
     * Strings. No allowed values are defined here, and changing one never updates another.
     */
    private String classStatus;
    private String title;
    private String cover;
    private String price;

    /**
     * Several time values live side by side: startDate, startTime, listenBeginDate, listenEndDate
     * and liveChapterStartTime. None is derived from another, so each must be set on its own.
     */
    private String startDate;//开课时间

    public String getChapterTeacherId() {
        return chapterTeacherId;
    }

    public void setChapterTeacherId(String chapterTeacherId) {
        this.chapterTeacherId = chapterTeacherId;
    }

    /**
     * chapterTeacherId and chapterTeacherName are kept apart from teacherName and mainTeacher, so
     * setting one pair leaves the other unchanged.
     */
    private String chapterTeacherId;//当前章节导师id

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Numeric values such as endChapterNumber, period, position, chapterNum, applyNum and
     * flowerCount are Strings, and comparing them as text misorders them: "10".compareTo("9") is
     * negative. Parse them first, and expect Integer.parseInt to throw NumberFormatException on
     * null or non-numeric text.
     */
    private String endChapterNumber;//结课章节
    private String teacherName;
    private String placementStatus;
    private String schoolName;

    public String getChapterTeacherName() {
        return chapterTeacherName;
    }

    public void setChapterTeacherName(String chapterTeacherName) {
        this.chapterTeacherName = chapterTeacherName;
    }

    public String getLiveChapterTitle() {
        return liveChapterTitle;
    }

    public void setLiveChapterTitle(String liveChapterTitle) {
        this.liveChapterTitle = liveChapterTitle;
    }

    private String chapterTeacherName;
    private String liveChapterTitle;
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShangkeStatusDicFk() {
        return shangkeStatusDicFk;
    }

    public void setShangkeStatusDicFk(String shangkeStatusDicFk) {
        this.shangkeStatusDicFk = shangkeStatusDicFk;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getListenBeginDate() {
        return listenBeginDate;
    }

    public void setListenBeginDate(String listenBeginDate) {
        this.listenBeginDate = listenBeginDate;
    }

    public String getDropOutStatus() {
        return dropOutStatus;
    }

    public void setDropOutStatus(String dropOutStatus) {
        this.dropOutStatus = dropOutStatus;
    }

    public String getClassIdFk() {
        return classIdFk;
    }

    public void setClassIdFk(String classIdFk) {
        this.classIdFk = classIdFk;
    }

    /**
     * shangkeStatusDicFk, liveStatusDicFk and unshelveDicFk are further status Strings, each set
     * and read only through its own accessor pair.
     */
    private String shangkeStatusDicFk;
    private String listenBeginDate;
    private String listenEndDate;
    private String dropOutStatus;
    private String flowerCount;
    private String classIdFk;//班级

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    private String chapterTitle;
    private String mainTeacher;

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
    }

    public String getUnshelveDicFk() {
        return unshelveDicFk;
    }

    public void setUnshelveDicFk(String unshelveDicFk) {
        this.unshelveDicFk = unshelveDicFk;
    }

    public String getLiveChapterStartTime() {
        return liveChapterStartTime;
    }

    public void setLiveChapterStartTime(String liveChapterStartTime) {
        this.liveChapterStartTime = liveChapterStartTime;
    }

    private String status;
    private String chapterNum;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * No check ties period to position or chapterNum. For example, period "15" with position "12"
     * is stored as given.
     */
    private String period;//现在更新到第几章
    private String unshelveDicFk;//课程是否上下架
    private String liveChapterStartTime;

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getListenEndDate() {
        return listenEndDate;
    }

    public void setListenEndDate(String listenEndDate) {
        this.listenEndDate = listenEndDate;
    }

    public String getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(String nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    /**
     * nextChapterId and liveChapterId are held separately. One can point to a different chapter
     * than the other, or be null while the other is set.
     */
    private String nextChapterId;    //下次上课的直播间
    private String typeDicFk;
    private String applyNum;     //	报名人数
    /**
     * resetStatus has no default and reads null until setResetStatus is called.
     */
    private String resetStatus;


    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getTypeDicFk() {
        return typeDicFk;
    }

    public void setTypeDicFk(String typeDicFk) {
        this.typeDicFk = typeDicFk;
    }

    public String getResetStatus() {
        return resetStatus;
    }

    public void setResetStatus(String resetStatus) {
        this.resetStatus = resetStatus;
    }

    public String getLiveStatusDicFk() {
        return liveStatusDicFk;
    }

    public void setLiveStatusDicFk(String liveStatusDicFk) {
        this.liveStatusDicFk = liveStatusDicFk;
    }

    private String liveStatusDicFk;    //直播间状态

    /**
     * Price is a String, so formats such as "99" and "99.00" stay distinct, and equal amounts may
     * not compare equal as text.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLiveChapterId() {
        return liveChapterId;
    }

    public void setLiveChapterId(String liveChapterId) {
        this.liveChapterId = liveChapterId;
    }

    private String liveChapterId; //最近一次的直播间

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private String position;//总共几期
    /**
     * type and typeDicFk are distinct fields with distinct accessors, so writing one leaves the
     * other as it was.
     */
    private String type;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
