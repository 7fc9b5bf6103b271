/*
 * Callbacks through which LiveGiftPresenter hands results back to the screen: gift list, current
 * points, tasks with sign-in state, and the outcomes of sending, signing in, completing tasks and
 * receiving points.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;

import java.util.List;

/**
 * The presenter's attachView casts its argument to this type, so the view passed there must
 * implement it.
 */
public interface LiveGiftiView extends BaseView {
    //返回获取列表的结果
    void getLiveGiftSuccess(List<LiveGiftList> list,long currentIntegral);
    //返回错误码
    void getLiveGiftFailed(String code,String message);
    //返回当前积分
    void getIntegral(long integral, boolean mClick);
    //返回获取任务列表
    void getLiveIntegralSuccess(List<LiveIntegralItem> data,boolean everyDaySign,boolean status,int integral);
    //赠送礼物发送成功
    void sendSuccess(String giftid, String number, boolean isDoubleHit, boolean isFirst);
    //赠送礼物失败，参数表示是否积分不足
    void getErrorIntegralLack(boolean boo);
    //每日签到成功
    void everyDaySignSuccess();
    //完成任务
    void integralCompleteSuccess();
    //领取积分成功
    void integralReceiveSuccess(LiveIntegralItem data);
}
