/*
 * Reports a KaoQin report outcome, and success passes back an int type.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface KaoQinView extends BaseView {

    void kaoQinReportSuccess(int type);

    void kaoQinReportFailed();
}
