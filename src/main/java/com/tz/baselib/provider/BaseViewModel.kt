/*
 * Gives a ViewModel one LiveData for each provider, so that each provider's default methods have
 * somewhere to publish. Each LiveData is created lazily on first access.
 */
package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tz.baselib.api.PageState
import com.tz.baselib.api.ReportApi

abstract class BaseViewModel : ViewModel(), PageStateProvider, ToastProvider, LoadingProvider, RouterProvider, ReportApi {
    /**
     * Page state starts as LOADING, so observers see loading before any complete or fail.
     */
    override val pageState: MutableLiveData<PageState> by lazy { MutableLiveData(PageState.LOADING) }
    override val toastMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    override val isShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val router: MutableLiveData<RouterProvider.RouteInfo> by lazy { MutableLiveData<RouterProvider.RouteInfo>() }

}
