/*
 * Pairs a goods order id with an order id, both nullable and defaulting to 0.
 */
package com.edu.lkk.order.model

data class WebResultRefund
(
    val goodsOrderId:Long?=0,
    val orderId:Long?=0
)
