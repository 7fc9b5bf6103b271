/*
 * Holds the fields shared by every live-service answer; subclasses add their own data field on
 * top. There are no setters, so the fields are filled by reflection. Both status and code are
 * kept, and nothing here decides which of the two an answer fills.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

/**
 * Envelope of the live service's answers: status (or code) "0" is success, msg the message.
 */
public class BaseResponse {

    private String status;
    private String code;
    private String msg;
    private String userIdentity;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserIdentity() {
        return userIdentity;
    }
}
