/*
 * Exposes a lazily built AdvertisingRepository for callers, while initData only calls complete()
 * and loads nothing itself.
 */
package com.edu.lkk.main.viewModel

import com.edu.lkk.main.repository.AdvertisingRepository
import com.tz.tzbaselib.TzViewModel

class AdvertisingViewModel : TzViewModel() {

    val advertisingRepository: AdvertisingRepository by lazy {
        AdvertisingRepository()
    }

    fun initData() {
        complete()
    }

}
