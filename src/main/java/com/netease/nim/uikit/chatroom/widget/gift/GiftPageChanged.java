package com.netease.nim.uikit.chatroom.widget.gift;

/**
 * 礼物类目切换回调
 */
public interface GiftPageChanged {

    /**
     * 滑动切换类目
     */
    void onScrollCategoryChanged(int index);

    /**
     * 翻页切换类目
     */
    void onCategoryChanged(int index);
}
