/*
 * Serializable complaint record holding ids, a reason code, editable text, an optional mobile
 * number and a mutable list of media attachments.
 */
package com.edu.lkk.order.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Each instance gets its own fresh attachments list by default. The list holds Serializable items,
 * so the whole complaint can be serialized.
 */
data class ComplaintModel(
    val arbitrateId: Long?,
    val arbitrateReason: Int,
    var content: String,
    val mobile: String?,
    val orgId: Long,
    val orderId: Long,
    val refundId: Long,
    val goodsOrderId: Long,
    val attachments: MutableList<ComplaintMediaModel> = ArrayList()
) : Serializable {


}
