/*
 * Reports the results of fetching live feedback types and of submitting feedback.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.domain.LiveFeedbackType;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

public interface FeedbackTypeView extends BaseView {


    void getSuccess(List<LiveFeedbackType> typeList);
    /**
     * Takes the message first, then the code.
     */
    void getFail(String errorMsg,String errorCode);

    void getSubmintSuccess();
}
