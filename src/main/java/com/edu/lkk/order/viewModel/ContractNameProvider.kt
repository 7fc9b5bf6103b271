package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供合同名称 LiveData 初始值，供 by lazy 使用 */
private object ContractNameProvider : () -> MutableLiveData<String> {
    /**
     * Holds no value until set, so observers get nothing before the first update.
     */
    override fun invoke() = MutableLiveData<String>()
}
