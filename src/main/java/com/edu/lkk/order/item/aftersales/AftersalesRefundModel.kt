/*
 * Rebuilds a base after-sales record field by field for the refund layout, and exposes the product
 * icon link and title again as pic and name.
 */
package com.edu.lkk.order.item.aftersales

class AftersalesRefundModel(model: BaseAfatersalesModel) : BaseAfatersalesModel(
    model.applyTime,
    model.arbiterId,
    model.flowId,
    model.flowStatus,
    model.flowStatusName,
    model.flowType,
    model.flowTypeName,
    model.iconLink,
    model.postSalesId,
    model.title,
    model.goodsOrderId,
    model.orderId
) {
    val pic = iconLink
    val name = title
}
