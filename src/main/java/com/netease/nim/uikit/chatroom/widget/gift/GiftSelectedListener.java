package com.netease.nim.uikit.chatroom.widget.gift;

import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;

/**
 * 贴图选择回调
 */
public interface GiftSelectedListener {

    /**
     * 贴图被选择
     */
    void onGiftSelected(LiveGiftList.ListBean giftBean);
}
