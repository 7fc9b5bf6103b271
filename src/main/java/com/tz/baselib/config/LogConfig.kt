package com.tz.baselib.config

/**
 * 日志配置
 */
interface LogConfig {
    /**
     * 初始化日志配置
     */
    fun initLog()

}
