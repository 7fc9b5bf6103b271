/*
 * Publishes toast text via postValue, callable from any thread.
 */
package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData

interface ToastProvider {
    val toastMsg: MutableLiveData<String>

    fun toastMsg(msg: String) {
        toastMsg.postValue(msg)
    }
}
