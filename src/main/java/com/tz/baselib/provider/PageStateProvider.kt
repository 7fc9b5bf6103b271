package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData

import com.tz.baselib.api.PageState

interface PageStateProvider {
    val pageState: MutableLiveData<PageState>

    fun loading() {
        // The check reads the current value, so a post still pending can let a duplicate through.
        // A value that already matches is never posted again.
        if (pageState.value != PageState.LOADING) {
            pageState.postValue(PageState.LOADING)
        }
    }

    fun complete() {
        if (pageState.value != PageState.COMPLETE) {
            pageState.postValue(PageState.COMPLETE)
        }
    }

    fun retry() {
        if (pageState.value != PageState.RETRY) {
            pageState.postValue(PageState.RETRY)
        }
    }
    fun fail() {
        if (pageState.value != PageState.FAIL) {
            pageState.postValue(PageState.FAIL)
        }
    }
}
