package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供显示绑定手机 LiveData 初始值，供 by lazy 使用 */
private object ShowBindPhoneProvider : () -> MutableLiveData<Boolean> {
    /**
     * Holds no value until set, so the bind-phone prompt waits for a posted value.
     */
    override fun invoke() = MutableLiveData<Boolean>()
}
