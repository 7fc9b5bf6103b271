/*
 * Holds a refund cause label and the callback run with its position.
 */
package com.edu.lkk.order.item

class PopupRefundCauseModel(val str: String, val call: (index: Int)->Unit)
