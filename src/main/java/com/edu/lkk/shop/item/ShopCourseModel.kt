/*
 * Holds one shop course listing with nullable fields defaulting to empty or zero, and splits the
 * sales price into two display strings.
 */
package com.edu.lkk.shop.item

data class ShopCourseModel (
    val courseCover : String? = "",//课程封面
    val goodsCode : Long? = 0,//商品编号
    val goodsDescription : String? = "",//商品描述
    val goodsId : Long? = 0,//商品id
    val goodsName : String? = "",//商品名称
    val isFree : Int? = 0,//是否免费
    val isPackage : Int? = 0,//是否套餐
    val orgId : Int? = 0,//机构id
    val orgLogo : String? = "",//机构logo
    val orgName : String? = "",//机构名称
    val reservePrice : Double? = 0.0,//原价
    val salesPrice : Double? = 0.0,//销售价
    val serviceMode : Int? = 0,//收费方式
    val teachingMethod : Int? = 0,//授课方式
){
    /**
     * Both parts come from Double.toString: 12.5 gives "12" and ".5", 12.0 gives "12" and ".0",
     * and null gives "0" and ".0".
     */
    val salesPrice1 : String get() = salesPrice?.toString()?.split(".")?.firstOrNull() ?: "0"
    val salesPrice2 : String get() = "."+(salesPrice?.toString()?.split(".")?.lastOrNull() ?: "0")
}
