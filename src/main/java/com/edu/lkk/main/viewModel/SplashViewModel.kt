/*
 * Races a three-second timer against an ad query on the splash screen. A non-null AdsModel cancels
 * the timer and is posted to adsmodel. A null result waits one second, then replaces the screen
 * with the main route, as the timer also does if it fires first.
 */
package com.edu.lkk.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.main.model.AdsModel
import com.edu.lkk.main.repository.SplashRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.networkAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : TzViewModel() {

    val splashRepository: SplashRepository by lazy {
        SplashRepository()
    }
    val adsmodel: MutableLiveData<AdsModel> by lazy { MutableLiveData() }

    lateinit var netJob: Job

    fun initData() {
        complete()
        val job1 = viewModelScope.launch(Dispatchers.IO) {
            delay(3000)
            // netJob is assigned only after this coroutine is launched, hence the isInitialized
            // check.
            if (::netJob.isInitialized) netJob.cancel()
            replaceActivity("/main/")

        }
        netJob = networkAsync {
            val deferred = igonreCatchAsync<AdsModel>(this@SplashViewModel) {
                splashRepository.queryAds()
            }
            val await = deferred.await()
            if (await != null) {
                job1.cancel()
                adsmodel.postValue(await)
            } else {
                delay(1000)
                replaceActivity("/main/")
            }
        }
    }
}
