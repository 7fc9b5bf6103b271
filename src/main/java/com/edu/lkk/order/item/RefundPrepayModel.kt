package com.edu.lkk.order.item

/**
 * 实付信息
 */
class RefundPrepayModel(
    val payMoney: String = "",//实付金额
    val payTime: String = "",//消费日期
    val prepayName: String = ""//储值服务
)
