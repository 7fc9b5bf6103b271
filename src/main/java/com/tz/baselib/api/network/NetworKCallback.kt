/*
 * Three outcome callbacks, for success, logic error and system error; none of them receives
 * response data.
 */
package com.tz.baselib.api.network

interface NetworKCallback {
    fun onSuceese()

    fun onLogicError()

    fun onSystemError()
}
