package com.edu.lkk.order.model

/**
 * Every field is nullable with a default, so an empty constructor call yields zeros and empty
 * strings; offlinePaymentInfo alone defaults to null.
 */
data class RequstApplyRefundModel(
    var content: String? = "", // 申请理由
    var goodsOrderId: Long? = 0L, // 订单id
    var medias: List<Media>? = emptyList(), // 图片凭证列表
    var mobile: String? = "", // 手机号
    var orderId: Long? = 0L, // 拼团id
    var refundChannel: Int? = 0, // 退款渠道（在线）： 1 在线原渠道退款 2 线下人工退款
    var refundReason: String? = "", // 退款原因
    var userId: Long? = 0L, // 申请用户id
    var offlinePaymentInfo: PaymentInfo? = null, // 收款信息
)
