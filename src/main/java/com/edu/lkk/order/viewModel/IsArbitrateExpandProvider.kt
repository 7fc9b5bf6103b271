/*
 * Creates a new Boolean LiveData that already holds true on each invoke.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供仲裁展开状态初始值，供 by lazy 使用 */
private object IsArbitrateExpandProvider : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData(true)
}
