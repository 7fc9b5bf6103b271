/*
 * Response wrapper extending BaseResponse whose data field carries LiveFeedbackType entries; the
 * list stays null until setData runs.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

import java.util.List;

/**
 * 课堂直播反馈类型
 */
public class LiveFeedbackResponse extends BaseResponse {

    private List<LiveFeedbackType> data;

    public List<LiveFeedbackType> getData() {
        return data;
    }

    public void setData(List<LiveFeedbackType> data) {
        this.data = data;
    }
}
