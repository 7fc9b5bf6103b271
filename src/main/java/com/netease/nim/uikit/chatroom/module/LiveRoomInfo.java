/*
 * Mutable, Serializable set of live room parameters: stream type and URL, push flag, permission,
 * tokens, room id, notice, managers and several status flags. Most accessors just read or write a
 * field. The exceptions are the explicit initial values (RTC enabled, provider 0, the other flags
 * false) and getClassId, which substitutes "0" for a missing class id. It can be put whole into an
 * Intent or Bundle, and its two lists are held by reference.
 */
package com.netease.nim.uikit.chatroom.module;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LiveRoomInfo implements Serializable {



    private String liveType;

    private String url;
    /**
     * Starts false; read through isPush() and written through setPush().
     */
    private boolean isPush = false;

    private String permission;
    private String organId;
    /**
     * Exposed as getClassroomToken/setClassroomToken, without the m prefix.
     */
    private String mClassroomToken;

    private String roomid;
    /**
     * Separate from mClassroomToken; each token has its own accessor pair.
     */
    private String mLiveRoomToken;

    private String functionStatus;
    private String notice;
    /**
     * ManagersBean has no import here, so it is resolved from this same package.
     */
    private List<ManagersBean> managers;
    private List<String> teachQualityList;

    private boolean oneselfStatus;
    private boolean allHaiStatus;
    /**
     * Defaults to true, the only flag here that starts enabled.
     */
    private boolean isEnableRtc = true;
    /**
     * Starts at 0 until setProvider is called; no range check is applied.
     */
    private int provider = 0;
    private boolean isFromSmallPlay = false;
    private String pushTeacher;
    private String classId;
    private String courseType;
    private String goodsId;
    private String chapterId;

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public boolean isFromSmallPlay() {
        return isFromSmallPlay;
    }

    public void setFromSmallPlay(boolean fromSmallPlay) {
        isFromSmallPlay = fromSmallPlay;
    }

    public String getClassroomToken() {
        return mClassroomToken;
    }

    public void setClassroomToken(String classroomToken) {
        mClassroomToken = classroomToken;
    }

    public boolean isOneselfStatus() {
        return oneselfStatus;
    }

    public void setOneselfStatus(boolean oneselfStatus) {
        this.oneselfStatus = oneselfStatus;
    }

    public boolean isAllHaiStatus() {
        return allHaiStatus;
    }

    public void setAllHaiStatus(boolean allHaiStatus) {
        this.allHaiStatus = allHaiStatus;
    }

    public boolean isEnableRtc() {
        return isEnableRtc;
    }

    public void setEnableRtc(boolean enableRtc) {
        isEnableRtc = enableRtc;
    }

    public String getPushTeacher() {
        return pushTeacher;
    }

    public void setPushTeacher(String pushTeacher) {
        this.pushTeacher = pushTeacher;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getLiveRoomToken() {
        return mLiveRoomToken;
    }

    public void setLiveRoomToken(String liveRoomToken) {
        this.mLiveRoomToken = liveRoomToken;
    }

    /**
     * Never returns null or empty. A missing class id is replaced with "0" and written back into
     * the field, so this getter changes the object, and later serialization carries "0". For
     * example, after setClassId(""), the first call stores and returns "0".
     */
    public String getClassId() {
        if (TextUtils.isEmpty(classId)) {
            classId = "0";
        }
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getFunctionStatus() {
        return functionStatus;
    }

    public void setFunctionStatus(String functionStatus) {
        this.functionStatus = functionStatus;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<ManagersBean> getManagers() {
        // Returns the stored list itself, so edits made by the caller change this object's list.
        return managers;
    }

    public void setManagers(List<ManagersBean> managers) {
        this.managers = managers;
    }

    public List<String> getTeachQualityList() {
        return teachQualityList;
    }

    public void setTeachQualityList(List<String> teachQualityList) {
        this.teachQualityList = teachQualityList;
    }
}
