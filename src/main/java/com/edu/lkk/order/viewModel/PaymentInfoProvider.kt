package com.edu.lkk.order.viewModel

import com.edu.lkk.order.model.PaymentInfo

/** 提供支付信息初始值，供 by lazy 使用 */
private object PaymentInfoProvider : () -> PaymentInfo {
    /**
     * Starts from a default PaymentInfo, so fields hold their defaults until filled.
     */
    override fun invoke() = PaymentInfo()
}
