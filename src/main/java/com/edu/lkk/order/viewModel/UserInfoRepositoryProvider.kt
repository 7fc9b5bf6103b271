package com.edu.lkk.order.viewModel

import com.edu.lkk.mine.repository.AccountSafeRepository

/** 提供 AccountSafeRepository 实例，供 by lazy 使用 */
private object UserInfoRepositoryProvider : () -> AccountSafeRepository {
    /**
     * Each call builds a new AccountSafeRepository, so a lazy delegate creates one per owner.
     */
    override fun invoke() = AccountSafeRepository()
}
