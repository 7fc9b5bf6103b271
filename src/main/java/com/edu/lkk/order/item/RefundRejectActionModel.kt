/*
 * Holds the application state read by the reject-action row.
 */
package com.edu.lkk.order.item

class RefundRejectActionModel(
    val state : Int//申请状态
)
