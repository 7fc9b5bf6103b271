/*
 * Adds an empty data holder to the shared envelope, so callers judge the result only by the
 * status, code and msg from BaseResponse.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

/**
 * Answer to the request that the teacher's IM info be pushed to the student; its data carries
 * nothing the app reads.
 */
public class LivePushTeacherImInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
