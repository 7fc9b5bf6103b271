/*
 * Reports a string list or an int report id on success, and a single text failure otherwise.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

public interface LiveRoomReportView extends BaseView {

    void wsUrlSuccess(List<String> reportData);

    void wsHttpSuccess(int reportId);

    void Failed(String info);

}
