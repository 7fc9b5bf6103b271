/*
 * Serializable holder of eight string fields for a course entry, each with a plain getter and
 * setter and no validation. Because it is Serializable, it can be placed in a Bundle or Intent
 * extra with putSerializable. Ids and status are Strings too, so no numeric parsing or value check
 * happens here.
 */
package com.netease.nim.uikit.chatroom.module;

import java.io.Serializable;

public class CourseBean implements Serializable {


    /**
     * A raw String; no set of allowed values is enforced.
     */
    private String courseType;
    private String cover;
    private String desc;
    private String goodsId;
    private String classId;
    private String goodsStatus;
    private String teachingMethod;
    private String title;

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getTeachingMethod() {
        return teachingMethod;
    }

    public void setTeachingMethod(String teachingMethod) {
        this.teachingMethod = teachingMethod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
