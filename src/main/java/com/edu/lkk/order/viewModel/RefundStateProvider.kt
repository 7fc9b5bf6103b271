package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供退款状态 LiveData 初始值，供 by lazy 使用 */
private object RefundStateProvider : () -> MutableLiveData<Int> {
    /**
     * The refund state starts at 0 until a real state is posted.
     */
    override fun invoke() = MutableLiveData(0)
}
