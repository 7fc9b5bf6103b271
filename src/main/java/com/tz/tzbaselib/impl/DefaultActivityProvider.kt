/*
 * Lets a screen take its four ActivityProvider channels straight from its view model, so the
 * screen base observes LiveData that the view model posts to.
 */
package com.tz.tzbaselib.impl

import androidx.lifecycle.MutableLiveData
import com.tz.baselib.api.PageState
import com.tz.baselib.provider.ActivityProvider
import com.tz.baselib.provider.BaseViewModel
import com.tz.baselib.provider.RouterProvider

/**
 * The screen's UI channels are those of its view model.
 */
interface DefaultActivityProvider<T : BaseViewModel> : ActivityProvider {
    /**
     * Every getter reads mainViewModel on each access. It must therefore be ready by the time the
     * screen base observes the channels in onCreate or onViewCreated.
     */
    val mainViewModel: T

    override val isShowLoading: MutableLiveData<Boolean>
        get() = mainViewModel.isShowLoading
    override val toastMsg: MutableLiveData<String>
        get() = mainViewModel.toastMsg
    override val pageState: MutableLiveData<PageState>
        get() = mainViewModel.pageState
    override val router: MutableLiveData<RouterProvider.RouteInfo>
        get() = mainViewModel.router
}
