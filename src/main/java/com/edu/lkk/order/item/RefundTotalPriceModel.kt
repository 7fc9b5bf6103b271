/*
 * Carries both prices as preformatted strings, each empty by default.
 */
package com.edu.lkk.order.item

class RefundTotalPriceModel(val totalPrice:String = "",val realPrice:String = "")
