/*
 * Goods name and prepay flag bound into the goods title row.
 */
package com.edu.lkk.order.item

class RefundGoodsTitleModel(
    val goodsName:String = "",
    val isPrepay:Boolean = false,
)
