/*
 * Carries one error report for the live service as twelve string fields, each with a plain getter
 * and setter. Nothing here checks, trims or defaults a value, so an unset field stays null.
 * Whoever builds the report must fill every field the service needs. Room, class, course and
 * chapter identifiers sit beside client fields such as version and terminal type, so one object
 * holds both the room context and the client details.
 */
package com.netease.nim.uikit.chatroom.module;

/**
 * A player error reported to the live service.
 */
public class AndroidLiveData {

    private String traceId;
    private String eventId;
    private String module;
    private String status;
    /**
     * Free error text, stored exactly as given, with no length limit in this class.
     */
    private String exceptionInfo;
    private String chatroomId;
    private String classId;
    private String courseId;
    private String chapterId;
    private String clientVersion;
    private String terminalType;
    private String pcClientType;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getPcClientType() {
        return pcClientType;
    }

    public void setPcClientType(String pcClientType) {
        this.pcClientType = pcClientType;
    }
}
