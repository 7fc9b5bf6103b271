/*
 * Supplies the base address of each backend, web and IM host, each passed through mergeUrl. The
 * getters rerun mergeUrl on every read instead of caching the result.
 */
package com.edu.lkk.config

import com.tz.tzbaselib.config.mergeUrl

/**
 * 基础模块配置
 */
object TzBaseConfig {

    /**
     * 基础接口地址
     */
    val BASE_URL: String
        get() = mergeUrl("https://api-app.sample-edu.example/")

    /**
     * 仲裁接口地址
     */
    val ARBITER_URL: String
        get() = mergeUrl("https://arbiter.sample-edu.example/")

    /**
     * UDB接口地址
     */
    val UDB_URL: String
        get() = mergeUrl("https://open.sample-edu.example/")

    /**
     * web 地址
     */
    val WEB_URL: String
        get() = mergeUrl("https://m.sample-edu.example/")

    /**
     * im地址
     */
    val IM_URL: String
        get() = mergeUrl("https://imcustomer.sample-edu.example/")

    /**
     * NIM 地址
     */
    val NIM_URL: String
        get() = mergeUrl("https://im.sample-edu.example/")


    /**
     * Base address that String.getXiaoKaUrl prefixes to relative paths.
     */
    val XIAO_KA_URL: String
        get() = mergeUrl("https://xk-m.sample-edu.example/")


}
