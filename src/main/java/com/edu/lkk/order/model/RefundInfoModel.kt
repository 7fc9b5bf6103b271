package com.edu.lkk.order.model

import com.edu.lkk.ext.paddingZero
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every field is nullable with a default, so a missing JSON key or an explicit null both have to
 * be handled by the getters below.
 */
data class RefundInfoModel(
    val applyTime: Long? = 0,//申诉时间
    val expireTime: Long? = 0,//申诉截至时间
    val arbId: Long? = 0,//仲裁id
    val arbNo: String? = "",//仲裁编号
    val currentTime: Long? = 0,//当前时间
    val confirmRefundTime: Long? = 0,//机构确认退费时间
    val isContinueArb: Int? = 0,//是否可发起仲裁 1:是 0:否
    val orgRefundTime: Long? = 0,//机构退费时间
    val goodConsumeMoney: Double? = 0.0,//消耗的金额
    val goodRealPayMoney: Double? = 0.0,//实际支付
    val goodsName: String? = "",//商品名称
    val orgId: Long? = 0,//机构id
    val orgName: String? = "",//机构名称
    val permissionReMode: Int? = 0,//是否允许一次退一门课 1:允许退一门课 0:不允许
    val refundChannel: Int? = 0,//退费渠道 1-线上 2-线下 3-混合退
    val refundChannels: List<RefundWay>? = emptyList(),//退费渠道列表
    val refundId: Long? = 0,//退费数据id
    val refundMoney: Double? = 0.0,//退费金额
    val refundNo: String? = "",//退费单号
    val refundStatus: Int? = 0,//退费状态 1-待发起退费 2-学员申请中 3-机构确认中(即将退款) 4-退款成功 5-保存 6-学员申请已撤销 7-机构拒绝退款 10-学员确认吗，过期退款关闭
    val refundType: Int? = 0,//退款类型 申请退款方类型 1-家长 2-助教
    val rejectedCause: String? = ""//拒绝原因
) {
    // 距离申诉截止的剩余时间（天、时、分）
    val diffTime: DiffTime get() {
        // Null times count as zero; a past deadline gives a negative count, and integer division
        // truncates toward zero, so parts go negative rather than flooring.
        val timeSecond = ((expireTime ?: 0L) - (currentTime ?: 0L)) / 1000
        val day = timeSecond / (24 * 60 * 60)
        // Remainder drops whole days first, e.g. 90061 s gives 1 day, 1 hour and 1 minute.
        val hour = timeSecond % (24 * 60 * 60) / (60 * 60)
        val min = timeSecond % (60 * 60) / 60
        return DiffTime(day.paddingZero(), hour.paddingZero(), min.paddingZero())
    }

    /**
     * Unlike the two getters below, this has no try; a null applyTime yields an empty string.
     */
    val applyTimeStr: String
        get() {
            // A new formatter per call because SimpleDateFormat is not thread-safe.
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE)
            return applyTime?.let { dateFormat.format(it) } ?: ""
        }

    val confirmRefundTimeStr: String
        get() {
            // Any formatting failure, such as a null time, yields an empty string.
            return try {
                val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE)
                dateFormat.format(confirmRefundTime)
            } catch (e: Exception) {
                ""
            }
        }

    val orgRefundTimeStr: String
        get() {
            return try {
                val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE)
                dateFormat.format(orgRefundTime)
            } catch (e: Exception) {
                ""
            }
        }
}
