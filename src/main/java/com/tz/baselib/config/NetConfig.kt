/*
 * Contract supplying a version string, a token and a debug flag.
 */
package com.tz.baselib.config

interface NetConfig {
    val version: String
    val token: String
    /**
     * 是否是调试模式
     */
    fun isDebug(): Boolean
}
