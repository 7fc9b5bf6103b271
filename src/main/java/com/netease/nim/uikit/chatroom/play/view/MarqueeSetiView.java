/*
 * Delivers marquee settings as two list beans, one general and one for gifts, plus gift
 * availability and balance as ints.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.MarqueeViewItemBean;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface MarqueeSetiView extends BaseView {
    void getLivingMarqueeSuccess(MarqueeViewItemBean.ListBean marqueeViewItemBean,MarqueeViewItemBean.ListBean giftMarqueeViewItemBean);
    void getLivingCanGiftSuccess(int giftEnable,int giftBal);

}
