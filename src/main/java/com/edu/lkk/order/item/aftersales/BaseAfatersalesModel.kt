/*
 * Holds one after-sales record with a default for every field and derives display text from it.
 * orderTypeStr labels the flow type, orderTimeStr prefixes the apply time, and orderStateStr picks
 * a status label within the flow type.
 */
package com.edu.lkk.order.item.aftersales

open class BaseAfatersalesModel (
    val applyTime:String = "", //申请时间
    val arbiterId:Long = 0L,  //仲裁处理人id
    val flowId:Long = 0L, //售后单id
    val flowStatus:Int = 0,
    val flowStatusName:String = "",
    val flowType:Int = 0, //流程类型(0订单退款 1售后反馈 2举报)
    val flowTypeName:String = "", //流程类型(0订单退款 1售后反馈 2举报)
    val iconLink:String = "", //商品图片
    val postSalesId:Long = 0L, //售后信息id
    val title:String = "", //单品名称
    val goodsOrderId:Long = 0L, //子订单id
    val orderId:Long = 0L //订单id
){
    val orderTypeStr
        get() = when(flowType){
            0->"订单退款"
            1->"售后反馈"
            2->"举报店铺"
            else->""
        }
    
    val orderTimeStr
        get() = "申请时间："+ applyTime

    /**
     * Status codes mean different things for each flow type. For example, flowType 1 with
     * flowStatus 4 gives 商家已回复, while an unmapped pair such as type 1 with status 2 gives an empty
     * string.
     */
    val orderStateStr
        get() = when(flowType){
            0->{
                when (flowStatus){
                    0 -> "待确认"
                    1 -> "待处理"
                    2 -> "退款中"
                    3 -> "仲裁处理中"
                    4 -> "审核中"
                    5 -> "仲裁处理完成"
                    6 -> "退款成功"
                    else -> ""
                }
            }
            1->{
                when (flowStatus){
                    1 -> "待商家处理"
                    4 -> "商家已回复"
                    6 -> "商家处理完成"
                    else -> ""
                }
            }
            2->{
                when (flowStatus){
                    2 -> "举报处理中"
                    4 -> "平台已回复"
                    6 -> "平台处理完成"
                    else -> ""
                }
            }
            else->""
        }

    /**
     * True only for refund flows (type 0) whose status is 0 or 1.
     */
    fun isNewState() = flowType ==0&&(flowStatus ==0||flowStatus ==1)

}
