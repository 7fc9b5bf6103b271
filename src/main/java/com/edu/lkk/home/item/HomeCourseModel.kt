package com.edu.lkk.home.item

open class HomeCourseModel(
    val courseCover: String? = "",
    val goodsCode: Long? = 0L,
    val goodsDescription: String? = "",
    val goodsId: Long? = 0L,
    val goodsName: String? = "",
    val isFree: Int? = 0,
    val isPackage: Int? = 0,
    val orgId: Long? = 0L,
    val orgLogo: String? = "",
    val orgName: String? = "",
    val reservePrice: Double? = 0.0,
    val salesPrice: Double? = 0.0,
    val serviceMode: Int? = 0,
    val teachingMethod: Int? = 0,
    val courseType: Int? = 0,
    var index: Int? = 0,
){
    // Integer part of the sales price
    val salesPrice1: String
        get() = salesPrice?.toString()?.split(".")?.firstOrNull()?:"0"

    // Fractional part of the sales price, with the leading dot
    val salesPrice2: String
        get() = "."+(salesPrice?.toString()?.split(".")?.lastOrNull()?:"0")
}
