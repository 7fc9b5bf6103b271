/*
 * Payload for an evaluation request: nine public, mutable fields that the constructor fills in
 * parameter order.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 发送评价给服务端
 */

public class MessageEvaluateEvent {
    public String addressId;//groupId
    public long msgtime;//时间
    public int score;//本地评价
    public int lastScore;//服务端评价
    public String uuid;
    public boolean isRatingComplete;
    public int sessionType;
    public String groupId;
    public int requestType;
    /**
     * The arguments are positional, with four ints and three Strings, so swapping score and
     * lastScore or addressId and groupId still compiles; check the order at each call.
     */
    public MessageEvaluateEvent(String addressId,
                                long msgtime,
                                int score,
                                int lastScore,
                                String uuid,
                                boolean isRatingComplete,
                                int sessionType,
                                String groupId,
                                int requestType) {
        this.addressId = addressId;
        this.msgtime = msgtime;
        this.score = score;
        this.lastScore = lastScore;
        this.uuid = uuid;
        this.isRatingComplete = isRatingComplete;
        this.sessionType = sessionType;
        this.groupId = groupId;
        this.requestType = requestType;
    }
}
