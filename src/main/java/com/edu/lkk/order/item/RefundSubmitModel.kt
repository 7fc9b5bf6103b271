/*
 * Maps the refund state to a button label, and any state other than 0, 4 or 5 falls to the last
 * label.
 */
package com.edu.lkk.order.item

class RefundSubmitModel(val state:Int = 0){
    val buttonHint:String
        get() =
            when(state){
                0->"提交退款申请"
                4->"联系商家"
                5->"确认退款到账"
                else->"取消退款"
            }
}
