/*
 * Mutable record bundling a user id, report time, organization, room, object and course type with
 * an event type. Every value comes through the constructor except eventType, which starts at 1
 * until setEventType changes it.
 */
package com.netease.nim.uikit.chatroom.module;

public class HttpLocalUpdate {

    private String uid;
    /**
     * Stored as a long, so values beyond the int range are kept as given.
     */
    private long reportTime;
    private String organId;
    private int eventType;
    private String roomId;
    private String objectId;
    private String courseType ;

    /**
     * organId is the last parameter but the second field set, so positional callers must pass it
     * after courseType.
     */
    public HttpLocalUpdate(String uid, long reportTime, String roomId, String objectId, String courseType,String organId) {
        this.uid = uid;
        this.reportTime = reportTime;
        this.organId =organId;
        this.eventType = 1;
        this.roomId = roomId;
        this.objectId = objectId;
        this.courseType = courseType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
