/*
 * Carries a course's purchase-button state, with derived colour, label and reserve visibility.
 * Only buttonStatus is mutable, so these derived values follow it when it changes.
 */
package com.edu.lkk.course.viewModel.model

import android.view.View

data class ButtonStatusModel(
    //按钮状态 -1:未登录状态；0:购课；1:选班；2:续报；3:升报；4:转班；5:赴学；6:分科选科；7:退班；8:去上课；9:不可续报；10:不可升报;11：不可转班；12:补报 13: 下架
    var buttonStatus: Int = 0,
    // 合同文本
    val contractStatus: Int = 0,
    val currentClassId: Long = 0,
    val goodsId: Long = 0,
    val orderId: Long = 0,
    val orderNo: Long = 0,
    // 订单状态： 0未支付、1进行中、2已支付、3已退款、4已赴学、5已取消、 6已退订、7待确认、8电子档案已签署、9合同已签署  10 退款审核中
    val orderStatus: Int = 0,
    // 当前课程拥有权益
    val publicCoursePowerStatus: Int = 0,
    val remainingAmount: Int = 0,
    // 预约费、体验费等价格
    val reservePrice: Double = 0.0,
    // 按钮文本
    val text: String = "立即购买",
    val vipCoursePowerStatus: Int = 0
) {
    /**
     * The stored value is never read; the getter maps status 2, 8 and 12 to 1, status 9 to 11 to
     * 2, and every other status to 3. For example, status 5 gives 3.
     */
    var buttonColor: Int = 3
        get() = when (buttonStatus) {
            2 -> 1 //续报
            8, 12 -> 1 //去上课、 补报
            9, 10, 11 -> 2 //不可续报、不可升报、不可转班
            else -> 3 //选班
    }

    val buttonText: String
        get() {
            // Two labels are renamed, and any other text passes through unchanged.
            return when {
                text == "预约学习" -> {
                    "立即报名"
                }

                text == "预付定金" -> {
                    "立即购买"
                }

                else -> text
            }
        }
    val reserveShow: Int
        get() =
            if (buttonStatus != 0 && buttonStatus != 6) View.GONE else View.VISIBLE


}
