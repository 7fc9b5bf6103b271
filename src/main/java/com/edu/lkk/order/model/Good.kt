/*
 * Goods record whose nullable fields all have non-null defaults, so no-argument construction
 * works.
 */
package com.edu.lkk.order.model

data class Good(
    val goodsCode: Long? = 0L,
    val goodsId: Long? = 0L,
    val goodsName: String? = ""
)
