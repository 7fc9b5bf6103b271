/*
 * Holds a single hint string, with a fixed default when none is passed.
 */
package com.edu.lkk.order.item

class RefundSucessHintModel(val hintStr:String="您在 2021年10月09日11:10:04已确认收到退款")
