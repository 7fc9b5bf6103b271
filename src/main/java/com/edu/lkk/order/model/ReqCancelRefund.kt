/*
 * Immutable request carrying four required Long ids for cancelling a refund.
 */
package com.edu.lkk.order.model

class ReqCancelRefund(
    val goodsOrderId: Long,
    val orderId: Long,
    val userId: Long,
    val refundId: Long
)
