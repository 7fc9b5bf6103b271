/*
 * Supplies screens that have no view model with default getters returning four module-level
 * LiveData objects. Every implementer shares those same objects, so anything posted through one
 * screen reaches the observers of all of them.
 */
package com.tz.tzbaselib.impl

import androidx.lifecycle.MutableLiveData
import com.tz.baselib.api.PageState
import com.tz.baselib.provider.ActivityProvider
import com.tz.baselib.provider.RouterProvider

/**
 * For screens without a view model: the page is complete at once and nothing else is ever posted.
 */
interface NoneActivityProvider : ActivityProvider {
    override val isShowLoading: MutableLiveData<Boolean>
        get() = NONE_LOADING
    override val toastMsg: MutableLiveData<String>
        get() = NONE_TOAST
    override val pageState: MutableLiveData<PageState>
        get() = NONE_PAGE_STATE
    override val router: MutableLiveData<RouterProvider.RouteInfo>
        get() = NONE_ROUTER
}

// shared: an interface holds no state, and each read must return the same LiveData
private val NONE_LOADING = MutableLiveData<Boolean>()
private val NONE_TOAST = MutableLiveData<String>()
/**
 * Holds COMPLETE from creation, so an observer receives it at once. The other three hold no value
 * and deliver nothing until one is set.
 */
private val NONE_PAGE_STATE = MutableLiveData(PageState.COMPLETE)
private val NONE_ROUTER = MutableLiveData<RouterProvider.RouteInfo>()
