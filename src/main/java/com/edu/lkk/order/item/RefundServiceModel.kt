/*
 * Display values for one service row, where canRefund defaults to false.
 */
package com.edu.lkk.order.item

class RefundServiceModel(
    val serviceName : String = "",
    val value1 : String = "",
    val value2 : String = "",
    val value3 : String = "",
    val value4 : String = "",
    val canRefund: Boolean = false,
)
