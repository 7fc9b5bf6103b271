/*
 * Wraps one QueryCourseContentBean as the data payload of a BaseResponse; data stays null until
 * set.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.QueryCourseContentBean;

public class QueryCourseContentResponse extends BaseResponse {


    private QueryCourseContentBean data;

    public QueryCourseContentBean getData() {
        return data;
    }

    public void setData(QueryCourseContentBean data) {
        this.data = data;
    }
}
