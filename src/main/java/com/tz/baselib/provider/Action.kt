package com.tz.baselib.provider

enum class Action {
    /**
     * 跳转
     */
    START,
    /**
     * 跳转并监听返回值
     */
    START_RESULT,
    /**
     * 结束 Activity
     */
    FINISH,
    /**
     * 关闭当前页面并跳转至下一个页面
     */
    REPLACE,
    /**
     * Unlike the other entries, MAIN and RESULT carry no description of their meaning.
     */
    MAIN,
    RESULT,
}
