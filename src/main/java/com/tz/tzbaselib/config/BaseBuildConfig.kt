package com.tz.tzbaselib.config

import com.tz.baselib.base.BaseApp

const val DEV = "dev"
const val PRE = "pre"
const val TEST = "test"

private var env: String = ""

/**
 * Set by the app to send every configured host somewhere else: gets each base URL before the
 * environment is merged in and returns the one to use.
 */
var hostResolver: ((url: String) -> String)? = null

fun String.mergeUrl(): String {
    hostResolver?.let { return it(this) }
    return if (BaseApp.getApp()?.isDebug() == true && env.isNotEmpty()) {
        var host = this.split("://").lastOrNull()?.split(".")?.firstOrNull() ?: ""
        // replaceFirst matches the first occurrence anywhere, so a scheme containing the host text
        // would be changed instead.
        replaceFirst(host, "$host-$env")
    } else {
        this
    }
}

fun String.mergeOldUrl(): String {
    hostResolver?.let { return it(this) }
    return if (BaseApp.getApp()?.isDebug() == true && env.isNotEmpty()) {
        var host = this.split("://").lastOrNull()?.split(".")?.firstOrNull() ?: ""
        var envTemp = env
        // The TEST environment maps to the "fat" suffix for these URLs.
        if (env == TEST) envTemp = "fat"
        replaceFirst(host, "$host-$envTemp")
    } else {
        this
    }
}

fun changeEnv(envStr: String = "") {
    env = envStr
}
