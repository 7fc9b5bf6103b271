/*
 * Adds to CtxApi the four LiveData a page observes: the loading flag, the toast text, the page
 * state and the route requests, which are the same fields BaseViewModel fills in.
 */
package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData

import com.tz.baselib.api.CtxApi
import com.tz.baselib.api.PageState

interface ActivityProvider : CtxApi{
    //------------------加载框------------------------------------
    /**
     * 加载框显示开关
     */
    val isShowLoading: MutableLiveData<Boolean>
    //------------------Toast-------------------------------------
    /**
     * Toast内容
     */
    val toastMsg: MutableLiveData<String>

    /**
     * 页面状态
     */
    val pageState: MutableLiveData<PageState>

    /**
     * Activity跳转
     */
    val router: MutableLiveData<RouterProvider.RouteInfo>


}
