package com.netease.nim.uikit.chatroom.module.domain;

/**
 * view类型
 */

public enum ViewType {
    /**
     * 加载
     */
    LOAD,
    /**
     * 成功
     */
    SUCCEED,
    /**
     * 系统错误
     */
    SYSTEM_ERROR,
    /**
     * 数据错误
     */
    DATA_ERROR,
    /**
     * 网络错误
     */
    NETWORK_ERROR,

    /**
     * 九宫格
     */
    GRID,
    /**
     * 分页九宫格
     */
    PAGE_GRID


}
