/*
 * Holds the callbacks for questions in a live room. These cover splitting questions into answered
 * and unanswered, loading past questions and the current one, and submitting an answer. Failures
 * take a code and a message, but not always in the same order.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.api.module.LiveRoomTabInfo;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

public interface LivingKeTangLianXiView extends BaseView {


    //查询应用已经答过的题和没答的题
    void checkHasTiMus(String accountId, String accessToken, List<String> isAnswer, List<String> noAnswer, List<LiveRoomTabInfo.ListBean> liveTabList);
    void getLivingHistoryTiMusSuccess(List<LivingTiMiItemBean> livingTiMiItemBeans);
    void getLivingHistoryTiMusFailed(String code,String message);

    // 获取正在答的题目
    void getLivingIngTiMuSuccess(LivingTiMiItemBean livingTiMiItemBean);
    void getLivingIngTiMuFail(String code,String message);

    //提交题目
    void  submitAnswerSuccess(String answerId,int submitBackIndex);

    /**
     * Takes the message before the code, unlike the two fetch failures above.
     */
    void submitAnswerFail(String message, String code);
}
