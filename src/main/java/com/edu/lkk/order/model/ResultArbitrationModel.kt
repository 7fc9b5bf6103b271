package com.edu.lkk.order.model

import com.edu.lkk.order.item.BaseArbitrationMessageModel

/**
 * @description:仲裁
 */
data class ResultArbitrationModel(
        val businessCode: String? = "",// 仲裁业务码, 同仲裁申请code
        val curTime: Long? = 0L, // 当前时间
        val detailList: List<BaseArbitrationMessageModel>? = emptyList(),// 消息列表
        val expireTime: Long? = 0L// 到期时间， 毫秒
)
