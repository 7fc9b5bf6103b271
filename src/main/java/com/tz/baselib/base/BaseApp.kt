/*
 * Joins the network, log, preference and screen config interfaces with a Context; init stores the
 * instance globally, and getApp returns null until then.
 */
package com.tz.baselib.base

import android.content.Context
import com.tz.baselib.config.LogConfig
import com.tz.baselib.config.NetConfig
import com.tz.baselib.config.SPConfig
import com.tz.baselib.config.ScreenConfig

interface BaseApp: NetConfig, LogConfig, SPConfig, ScreenConfig {
    val ctx : Context

    fun init(instance : BaseApp) {
        app = instance
    }
    companion object{
        /**
         * These renamed JVM accessors avoid a signature clash with getApp below.
         */
        @get:JvmName("getAppInstance")
        @set:JvmName("setAppInstance")
        var app: BaseApp? = null

        fun getApp(): BaseApp? = app
    }
}
