/*
 * Hint text for the rejection row, with a fixed default message.
 */
package com.edu.lkk.order.item

class RefundRejectHintModel(
    val hintStr: String = "如果您在 6天23时59分 后未做处理，系统将默认您同意该审核结果，并关闭本次退款服务。后续可重新发起申请"
)
