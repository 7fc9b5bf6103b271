package com.tz.log

import android.util.Log
import com.tz.baselib.api.LogApi

/**
 * Logcat output tagged with the implementing class's name; several values are joined by spaces.
 */
interface TzLogApi : LogApi {
    override fun logv(vararg msg: Any?) {
        Log.v(javaClass.simpleName, msg.joinToString(" "))
    }

    override fun logd(vararg msg: Any?) {
        Log.d(javaClass.simpleName, msg.joinToString(" "))
    }

    override fun logi(vararg msg: Any?) {
        Log.i(javaClass.simpleName, msg.joinToString(" "))
    }

    override fun logw(vararg msg: Any?) {
        Log.w(javaClass.simpleName, msg.joinToString(" "))
    }

    override fun loge(vararg msg: Any?) {
        Log.e(javaClass.simpleName, msg.joinToString(" "))
    }
}
