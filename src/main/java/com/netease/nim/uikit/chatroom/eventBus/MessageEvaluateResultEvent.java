/*
 * Result payload for an evaluation, with seven public, mutable fields that the constructor fills
 * in parameter order.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 发送评价给自己[成功或失败]
 */

public class MessageEvaluateResultEvent {
    public long msgtime;//时间
    public int score;//评分
    public String uuid;
    public boolean isRatingComplete;
    public String addId;//用于判断是评分群还是私聊
    public boolean isNeedSendEvaluteMsg;
    public int sessionType;

    /**
     * The two booleans sit apart in the argument list and score and sessionType are both ints, so
     * a swapped argument still compiles; no value is checked.
     */
    public MessageEvaluateResultEvent(long msgtime,
                                      int score,
                                      String uuid,
                                      boolean isRatingComplete,
                                      String addId,
                                      boolean isNeedSendEvaluteMsg,
                                      int sessionType) {
        this.msgtime = msgtime;
        this.score = score;
        this.uuid = uuid;
        this.isRatingComplete = isRatingComplete;
        this.addId = addId;
        this.isNeedSendEvaluteMsg = isNeedSendEvaluteMsg;
        this.sessionType = sessionType;
    }
}
