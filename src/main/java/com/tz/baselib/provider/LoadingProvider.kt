/*
 * Toggles a loading flag through postValue, so callers on any thread may show or hide it.
 */
package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData

/**
 * 进度框
 */
interface LoadingProvider {
    val isShowLoading: MutableLiveData<Boolean>


    fun hideLoading() {
        isShowLoading.postValue(false)
    }

    fun showLoading() {
        isShowLoading.postValue(true)
    }

}
