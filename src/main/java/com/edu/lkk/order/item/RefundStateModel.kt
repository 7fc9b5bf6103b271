/*
 * Refund status code, defaulting to 0, and the serving organisation's name.
 */
package com.edu.lkk.order.item

class RefundStateModel(
    val state : Int = 0,//退款状态
    val orgName : String = "",//机构名称
)
