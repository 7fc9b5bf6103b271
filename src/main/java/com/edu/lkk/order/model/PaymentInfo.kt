package com.edu.lkk.order.model

/**
 * 线下退款收款信息: filled field by field on the refund form, then sent with the refund request.
 */
data class PaymentInfo(
    var bankCardHolder: String = "", // 持卡人
    var bankCardNo: String = "", // 卡号
    var subBranchName: String = "", // 开户支行
    var bankBrand: String = "", // 开户银行
    var bankProvince: String = "",
    var bankCity: String = "",
    var proofPic: String = "" // 收据声明图片
)
