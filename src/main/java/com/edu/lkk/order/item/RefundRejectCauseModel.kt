/*
 * Carries the rejection reason bound into its row, which is empty by default.
 */
package com.edu.lkk.order.item

class RefundRejectCauseModel(
    val causeStr: String = ""//拒绝原因
)
