package com.edu.lkk.order.viewModel

import com.edu.lkk.order.repository.ApplyRefundRepository

/** 提供 ApplyRefundRepository 实例，供 by lazy 使用 */
private object ApplyRefundRepositoryProvider : () -> ApplyRefundRepository {
    /**
     * Each call builds a new ApplyRefundRepository, so a lazy delegate creates one per owner.
     */
    override fun invoke() = ApplyRefundRepository()
}
