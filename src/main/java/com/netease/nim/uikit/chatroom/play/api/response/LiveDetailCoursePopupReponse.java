/*
 * Wraps one LiveDetailCoursePopItem as the data payload of a BaseResponse, read and replaced only
 * through its accessors.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LiveDetailCoursePopItem;

public class LiveDetailCoursePopupReponse extends BaseResponse {

    private LiveDetailCoursePopItem data;

    public LiveDetailCoursePopItem getData() {
        return data;
    }

    public void setData(LiveDetailCoursePopItem data) {
        this.data = data;
    }
}
