/*
 * Handles signing out. logout sends the app version through the repository while the loading
 * indicator shows, then posts "0" on logoutResult so observers can react.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.mine.repository.SetRepository
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class SetViewModel : TzViewModel() {
    private val setRepository: SetRepository by lazy { SetRepository() }

    private val vidSet = hashSetOf<String>()

    //退出结果
    val logoutResult = MutableLiveData<String>()

    //缓存大小
    private val cacheSize = MutableLiveData<String>()

    fun initData() {
        complete()
    }

    fun logout() {
        val requestMap = mutableMapOf<String, String>()
        requestMap["clientVersion"] = BaseApp.getApp()?.version ?: ""
        showLoading()
        network(this) {

            setRepository.requestLogout(requestMap)
            hideLoading()
            // "0" is posted once the repository call returns, whatever that call produced.
            logoutResult.postValue("0")
        }
    }

}
