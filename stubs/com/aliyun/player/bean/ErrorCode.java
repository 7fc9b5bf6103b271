// Stand-in for the Aliyun player SDK (ErrorCode): the codes the player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_INVALID_SOURCE(-1), ERROR_TRACK_NOT_FOUND(-2);

    private final int mValue;

    ErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
