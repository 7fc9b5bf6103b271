/*
 * One refund channel entry, as held in RefundInfoModel's refundChannels list.
 */
package com.edu.lkk.order.model

data class RefundWay(
    val bankBrand: String = "",
    val completeTime: String = "",//完成时间
    val refundChannelId: Int = 0,
    val refundMoney: Double = 0.0,
    val shortAccount: String = "",
)
