/*
 * Groups a Course list under a category name and id in a Serializable bean. The list is stored and
 * returned as the same reference, so later edits to it are visible here.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

public class InterestCourse implements Serializable {
    private String cateName;
    private String cateId;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<Course> getMyCourseInfo() {
        return myCourseInfo;
    }

    public void setMyCourseInfo(List<Course> myCourseInfo) {
        this.myCourseInfo = myCourseInfo;
    }

    private List<Course> myCourseInfo;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }


}
