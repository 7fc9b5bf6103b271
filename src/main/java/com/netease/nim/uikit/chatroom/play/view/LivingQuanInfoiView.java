/*
 * Reports Quan results. Fetches pass quanType back on both success and failure, which lets the
 * view match each result to its type.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.api.module.LivingQuanItemBean;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface LivingQuanInfoiView extends BaseView {
    void getLivingQuanSuccess(LivingQuanItemBean livingQuanItemBean,String quanType);
    void getLivingQuanFailed(String code, String message, String quanType);

    void getLivingIngQuanSuccess(LivingTiMiItemBean livingTiMiItemBean);
    /**
     * Its first argument is named id, not code.
     */
    void getLivingIngQuanFail(String id,String message);

    void submitQuanrSuccess(String answerId, String quan);
}
