package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供显示仲裁状态 LiveData 初始值，供 by lazy 使用 */
private object ShowArbitraProvider : () -> MutableLiveData<Int> {
    /**
     * The arbitration display flag starts at 0 until a real value is posted.
     */
    override fun invoke() = MutableLiveData(0)
}
