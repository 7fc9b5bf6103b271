/*
 * Base view model that mixes in MMKVSPUtil and TzLogApi and exposes the integer LiveData
 * userObserver.
 */
package com.tz.tzbaselib

import androidx.lifecycle.MutableLiveData
import com.tz.baselib.provider.BaseViewModel
import com.tz.log.TzLogApi
import com.tz.storage.MMKVSPUtil

abstract class TzViewModel : BaseViewModel(),
    MMKVSPUtil,
    TzLogApi {

    val userObserver = MutableLiveData<Int>()
}
