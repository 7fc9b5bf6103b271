/*
 * Contract giving an SP name and an init step taking a Context.
 */
package com.tz.baselib.config

import android.content.Context

interface SPConfig {

    /**
     * spName
     */
    fun getSPName(): String

    /**
     * 初始化SP
     */
    fun initSP(context: Context)
}
