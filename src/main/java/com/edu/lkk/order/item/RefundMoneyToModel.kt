/*
 * Refund ways for the destination row; an empty list shows no rows.
 */
package com.edu.lkk.order.item

import com.edu.lkk.order.model.RefundWay

class RefundMoneyToModel(
    val ways:List<RefundWay> = emptyList()
)
