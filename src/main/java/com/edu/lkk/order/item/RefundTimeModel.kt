/*
 * Holds the countdown values as preformatted strings and derives a label from state. Codes 1 to 6
 * map to fixed texts, and any other code maps to an empty string.
 */
package com.edu.lkk.order.item

class RefundTimeModel(
    val state:Int = 0,
    val day:String = "",
    val hour:String = "",
    val minute:String = "",
    val hasBackground:Boolean = false) {
    val stateStr:String
        get() = when(state) {
            1 ->{//审核中
                "审核中"
            }
            2 ->{//审核未通过
                "审核未通过"
            }
            3 ->{//退款中
                "退款中"
            }
            4 ->{//商户退款超时
                "商户退款超时，请联系商家处理退款"
            }
            5 ->{//退款完成，待确认
                "退款完成，待确认"
            }
            6 ->{//退款完成
                "退款完成"
            }
            else->""
        }

    /**
     * Only states 1, 3 and 5 report that a hint should be shown.
     */
    val isShowHint:Boolean
        get() = state==1||state==3||state==5
}
