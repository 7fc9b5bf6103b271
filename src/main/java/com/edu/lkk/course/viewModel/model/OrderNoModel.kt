package com.edu.lkk.course.viewModel.model

/**
 * 申请退款详情
 * @param applyTime Long 申请时间
 * @param confirmRefundTime Long 确认状态时间
 * @param currentTime Long 当前时间
 * @param expireTime Long 过期时间
 * @param goodConsumeMoney Long 商品消耗金额
 * @param goodRealPayMoney Long 商品实付金额
 * @param goodsName String 商品名称
 * @param orgId Long 机构id
 * @param orgName String 机构名称
 * @param orgRefundTime Long 机构审核时间
 * @param permissionReMode Long 退款审核方式(0-系统机构审核 1-人工审核)
 * @param refundChannel Long 退款渠道
 * @param refundId Long 退款id
 * @param refundMoney Long 退款金额
 * @param refundNo String 退款单号
 * @param refundProcessStatus Long 退款状态(0-待管理员审核 1-申请中 2-申请失败 3-申请成功 4-取消 )
 * @param refundStatus Long 退款状态(0-审核中 1-审核失败 2-审核成功 3-取消退款)
 * @param refundType Long 退款类型(0-现金+消耗 1-余额 2-现金 3-消耗)
 * @param rejectedCause String 拒绝原因
 */
data class OrderNoModel (
    val applyTime: Long,
    val confirmRefundTime: Long,
    val currentTime: Long,
    val expireTime: Long,
    val goodConsumeMoney: Long,
    val goodRealPayMoney: Long,
    val goodsName: String,
    val orgId: Long,
    val orgName: String,
    val orgRefundTime: Long,
    val permissionReMode: Long,
    val refundChannel: Long,
    val refundId: Long,
    val refundMoney: Long,
    val refundNo: String,
    val refundProcessStatus: Long,
    val refundStatus: Long,
    val refundType: Long,
    val rejectedCause: String,

)
