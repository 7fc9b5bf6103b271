package com.edu.lkk.course.viewModel.model

/**
 * serviceType is a String while serviceMode and verifyType are Ints, so compare it against "1" to
 * "5", not numbers.
 */
class GoodsProduct(
    val goodsId: Long,//所属商品id
    val isSupportUnsubscribe: Int,//是否支持退转订  1不支持 2支持
    val productCode: Long,//产品编号
    val productId: Long,//产品id
    val productNumber: Long,//商品数量(课程课时数量)
    val salesPrice: Double,//价格(分)
    val serviceDesc: String,//商品简介
    val serviceDuration: Int,//服务有效期（天）
    val serviceMode: Int,//服务模式（1云端课程、2场地课程）
    val serviceName: String,//服务名称
    val serviceType: String,//服务类型（1:在线视频,2:远程直播,3:面授课,4:实验课,5:线上直播）
    val verifyType: Int//服务核销类型（1代金券,2余额支付）
)
