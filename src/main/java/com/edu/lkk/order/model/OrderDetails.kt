/*
 * Nullable data classes with a default for every field, so an object can be built with any field
 * absent; order and orderGood may both be null.
 */
package com.edu.lkk.order.model

/**
 * 订单详情: the order with its shop, and the ordered goods.
 */
data class OrderDetails(
    val order: Order? = null,
    val orderGood: OrderGood? = null
) {
    data class Order(val id: Long? = 0L, val orgId: Long? = 0L, val orgName: String? = "")

    data class OrderGood(
        val id: Long? = 0L,
        val goodsId: Long? = 0L,
        val goodsName: String? = "",
        val courseCover: String? = ""
    )
}
