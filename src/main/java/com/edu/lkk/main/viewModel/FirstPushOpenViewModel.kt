/*
 * Exposes a lazily built FirstPushOpenRepository, while initData only calls complete() and starts
 * no loading itself.
 */
package com.edu.lkk.main.viewModel

import com.edu.lkk.main.repository.FirstPushOpenRepository
import com.tz.tzbaselib.TzViewModel

class FirstPushOpenViewModel : TzViewModel() {


    val firstPushOpenRepository: FirstPushOpenRepository by lazy {
        FirstPushOpenRepository()
    }

    fun initData() {
        complete()
    }
}
