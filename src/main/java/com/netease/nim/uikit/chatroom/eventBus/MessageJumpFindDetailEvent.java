/*
 * Carries a notice URL and an int type.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 讨论群跳转到发现的详情界面
 */

public class MessageJumpFindDetailEvent {
    public int mType ;
    /**
     * The constructor always overwrites this empty-string default, so a null argument leaves the
     * field null.
     */
    public String mNoticeUrl = "";

    public MessageJumpFindDetailEvent(String noticeUrl, int type) {
        mNoticeUrl = noticeUrl;
        mType = type;
    }
}
