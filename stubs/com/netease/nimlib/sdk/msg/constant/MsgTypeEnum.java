// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of a message. */
public enum MsgTypeEnum {
    text(0),
    image(1),
    audio(2),
    video(3),
    notification(5),
    file(6),
    tip(10),
    robot(11),
    custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
