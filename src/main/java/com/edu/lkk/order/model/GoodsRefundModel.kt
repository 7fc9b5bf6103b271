/*
 * Groups one refund view: a goods entry, payment and service-refund lists, organisation details
 * and money totals.
 */
package com.edu.lkk.order.model

/**
 * Every field is nullable, but each has a non-null default. Callers still need null checks,
 * because explicit nulls are accepted. Totals are Double, so sums may show rounding.
 */
data class GoodsRefundModel(
    val good: Good? = Good(),
    val paymentRecords: List<PaymentRecord>? = listOf(),
    val serviceRefundInfos: List<ServiceRefundInfo>? = listOf(),
    val orgName: String? = "",
    val hasOffLineRefund: Boolean? = false,
    val orgId: Long? = 0L,
    val sumConsumeMoney: Double? = 0.0,
    val sumDiscountMoney: Double? = 0.0,
    val sumNeedPayMoney: Double? = 0.0,
    val sumRealPayMoney: Double? = 0.0,
    val sumRefundMoney: Double? = 0.0
)
