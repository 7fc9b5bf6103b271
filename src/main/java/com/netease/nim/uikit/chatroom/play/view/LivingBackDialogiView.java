/*
 * Delivers two items to the view: a LiveChainActionItem for a dialog and a LiveDetailCoursePopItem
 * for a course popup. No failure callbacks are declared.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.api.module.LiveChainActionItem;
import com.netease.nim.uikit.chatroom.play.api.module.LiveDetailCoursePopItem;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface LivingBackDialogiView extends BaseView {


    void getLivingDialogSuccess(LiveChainActionItem liveChainActionItem);

    void getLivingCourseSuccess( LiveDetailCoursePopItem item);
}
