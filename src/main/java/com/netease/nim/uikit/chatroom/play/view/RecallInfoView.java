/*
 * Reports fetching recall info: the RecallInfo on success, or a message on failure.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface RecallInfoView  extends BaseView{

    void getRecallInfoSuccess(RecallInfo recallInfo);
    void getRecallInfoFailed(String message);
}
