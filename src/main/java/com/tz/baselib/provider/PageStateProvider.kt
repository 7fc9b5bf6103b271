package com.tz.baselib.provider

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

import com.tz.baselib.api.PageState

interface PageStateProvider {
    val pageState: MutableLiveData<PageState>

    fun loading() {
        // The check runs on the main thread, in order with the other state changes, so it reads
        // the value that the earlier calls left. A value that already matches is never set again.
        Handler(Looper.getMainLooper()).post {
            if (pageState.value != PageState.LOADING) {
                pageState.value = PageState.LOADING
            }
        }
    }

    fun complete() {
        Handler(Looper.getMainLooper()).post {
            if (pageState.value != PageState.COMPLETE) {
                pageState.value = PageState.COMPLETE
            }
        }
    }

    fun retry() {
        Handler(Looper.getMainLooper()).post {
            if (pageState.value != PageState.RETRY) {
                pageState.value = PageState.RETRY
            }
        }
    }
    fun fail() {
        Handler(Looper.getMainLooper()).post {
            if (pageState.value != PageState.FAIL) {
                pageState.value = PageState.FAIL
            }
        }
    }
}
