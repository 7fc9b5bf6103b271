// Stand-in for the Aliyun player SDK (ErrorInfo): an error the player reports.
package com.aliyun.player.bean;

public class ErrorInfo {

    private final ErrorCode mCode;
    private final String mMsg;

    public ErrorInfo(ErrorCode code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public ErrorCode getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
