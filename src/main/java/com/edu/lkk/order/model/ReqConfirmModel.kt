/*
 * Request holding a nullable refund id that defaults to zero when omitted.
 */
package com.edu.lkk.order.model

data class ReqConfirmModel(
    val refundId: Long? = 0L
)
