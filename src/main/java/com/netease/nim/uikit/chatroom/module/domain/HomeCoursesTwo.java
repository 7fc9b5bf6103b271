/*
 * Holds course fields as a Serializable bean of Strings. Each field is read and written only
 * through its own getter and setter, and is null until set. No serialVersionUID is declared, so
 * changing the field set alters the computed value and breaks deserializing instances saved
 * earlier.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

public class HomeCoursesTwo implements Serializable {
    private String id;
    private String title;
    private String cover;
    /**
     * price and applyNum are text, so "10" sorts before "9" unless they are parsed first.
     */
    private String price;
    private String typeDicFk;
    private String applyNum;

    public String getLiveStatusDicFk() {
        return liveStatusDicFk;
    }

    public void setLiveStatusDicFk(String liveStatusDicFk) {
        this.liveStatusDicFk = liveStatusDicFk;
    }

    /**
     * Declared after its accessors, which Java allows. It is not tied to startTime,
     * chapterStartDate or chapterStartTime.
     */
    private String liveStatusDicFk;    //直播间状态

    /**
     * startTime, chapterStartDate and chapterStartTime are independent Strings. Splitting a date
     * from a time, or combining them, is left to whoever reads them.
     */
    private String startTime;
    private String endChapterNumber;



    private String chapterStartDate;
    private String chapterStartTime;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndChapterNumber() {
        return endChapterNumber;
    }

    public void setEndChapterNumber(String endChapterNumber) {
        this.endChapterNumber = endChapterNumber;
    }

    public String getChapterStartDate() {
        return chapterStartDate;
    }

    public void setChapterStartDate(String chapterStartDate) {
        this.chapterStartDate = chapterStartDate;
    }

    public String getChapterStartTime() {
        return chapterStartTime;
    }

    public void setChapterStartTime(String chapterStartTime) {
        this.chapterStartTime = chapterStartTime;
    }
}
