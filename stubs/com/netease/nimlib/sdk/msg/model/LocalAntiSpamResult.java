// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

/** Result of the local word filter: 0 passes, 1 blocks, 2 replaces. */
public class LocalAntiSpamResult {
    private final int operator;

    public LocalAntiSpamResult(int operator) {
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }
}
