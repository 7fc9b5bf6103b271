/*
 * Wraps a list of CourseIntegralBean as the data payload of a BaseResponse; the list is stored and
 * returned as the same reference.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralBean;

import java.util.List;

public class LivingIntegralCourseResponse extends BaseResponse {

    private List<CourseIntegralBean> data;

    public List<CourseIntegralBean> getData() {
        return data;
    }

    public void setData(List<CourseIntegralBean> data) {
        this.data = data;
    }
}
