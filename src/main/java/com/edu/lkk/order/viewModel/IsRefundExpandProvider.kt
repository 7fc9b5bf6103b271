/*
 * Creates a new Boolean LiveData that already holds false on each invoke.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供退款展开状态初始值，供 by lazy 使用 */
private object IsRefundExpandProvider : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData(false)
}
