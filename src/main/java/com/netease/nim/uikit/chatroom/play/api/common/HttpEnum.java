package com.netease.nim.uikit.chatroom.play.api.common;

/**
 * Status codes for an interface call: error, failed, exception, ok.
 */
public enum HttpEnum {
    //接口状态码（error,faild,exception,ok）
    ERROR,//错误
    FAILD,//失败
    EXCEPTION,//异常
    OK//成功
}
