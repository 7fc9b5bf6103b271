package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData

/** 提供内容列表 LiveData 初始值，供 by lazy 使用 */
private object ContentListProvider : () -> MutableLiveData<List<Any>> {
    /**
     * Starts with an empty list, so observers see no items until new data is posted.
     */
    override fun invoke() = MutableLiveData<List<Any>>(arrayListOf())
}
