/*
 * One payment record, with display strings recomputed on each read.
 */
package com.edu.lkk.order.model

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 实付记录: one prepayment of the order.
 */
data class PaymentRecord(
    val payMoney: Double? = 0.0,//实付金额
    val payTime: Long? = 0,//消费日期
    val payName: String? = ""//储值服务
) {
    val payTimeStr: String
        get() = try {
            // payTime is taken as epoch milliseconds. A null payTime makes format throw, which
            // yields an empty string.
            SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE).format(payTime)
        } catch (e: Exception) {
            ""
        }

    val payNameStr: String
        get() = payName ?: ""
}
