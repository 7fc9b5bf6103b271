/*
 * Plain holder of six string fields, each with a getter and setter; nothing is validated, parsed
 * or defaulted, so every field stays null until it is set.
 */
package com.netease.nim.uikit.business.session.module;

/**
 * A sticker message sent in the live room, written as JSON.
 */
public class TzaiData {

    /**
     * msgType and the two classroom fields are kept as raw strings, and the code that reads them
     * decides what their values mean.
     */
    private String msgType;
    private String faceId;
    private String title;
    private String url;
    private String classRoomFlag;
    private String classRoomRole;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClassRoomFlag() {
        return classRoomFlag;
    }

    public void setClassRoomFlag(String classRoomFlag) {
        this.classRoomFlag = classRoomFlag;
    }

    public String getClassRoomRole() {
        return classRoomRole;
    }

    public void setClassRoomRole(String classRoomRole) {
        this.classRoomRole = classRoomRole;
    }
}
