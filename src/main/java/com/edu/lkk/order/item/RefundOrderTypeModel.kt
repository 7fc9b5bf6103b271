/*
 * Five refund type strings bound into the order type row, each empty by default.
 */
package com.edu.lkk.order.item

class RefundOrderTypeModel(
    val refundTypeStr1:String = "",
    val refundTypeStr2:String = "",
    val refundTypeStr3:String = "",
    val refundTypeStr4:String = "",
    val refundTypeStr5:String = ""
)
