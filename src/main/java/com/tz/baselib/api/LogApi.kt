/*
 * Declares five log methods, one per level, each taking any number of nullable values of any type.
 */
package com.tz.baselib.api

interface LogApi {
    fun logv(vararg msg: Any?)

    fun logd(vararg msg: Any?)

    fun logi(vararg msg: Any?)

    fun logw(vararg msg: Any?)

    fun loge(vararg msg: Any?)
}
