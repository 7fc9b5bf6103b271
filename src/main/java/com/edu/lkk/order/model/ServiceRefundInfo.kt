/*
 * Holds one refund record for a service order, with money, count and id fields that may be null
 * and default to zero or empty; the only derived value is the confirm timestamp turned into text
 * through RxTimeTool.
 */
package com.edu.lkk.order.model

import com.tz.tzbaselib.impl.RxTimeTool

data class ServiceRefundInfo(
    val confirmTimes: Long? = 0,//时间戳
    val consumeMoney: Double? = 0.0,
    val discountMoney: Double? = 0.0,
    val goodOrderId: Long? = 0,
    val goodOrderNO: Long? = 0,
    val needPayMoney: Double? = 0.0,
    val orderId:Long? = 0,
    val orderNO:Long? = 0,
    val orgName:String? = "",
    val productCode:Long? = 0,
    val productId:Long? = 0,
    val productName:String? = "",
    val productType:Int? = 0,
    val realPayMoney:Double? = 0.0,
    val refundMoney:Double? = 0.0,
    val returnConfirmTimes:Int? = 0,
    val serviceOrderId:Long? = 0,
    val serviceOrderNO:Long? = 0,
    val serviceTimes:Int? = 0
){
    fun getConfirmTimesStr(): String {
        // A null confirmTimes is passed on as 0L, so formatTime never receives null.
        return RxTimeTool.formatTime(confirmTimes?:0L)
    }
}
