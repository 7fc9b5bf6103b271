/*
 * Order info row data; orderNumber is what the copy button passes on.
 */
package com.edu.lkk.order.item

class RefundOrderInfoModel(
    val orderNumber:String = "T202108140110coC5k1",
    val goodsName:String = "XXXXX商品名称",
    val realPayPrice:String = "1000.00",
    val serviceUsePrice:String = "200.00",
    val applyRefundPrice:String = "800.00",
)
