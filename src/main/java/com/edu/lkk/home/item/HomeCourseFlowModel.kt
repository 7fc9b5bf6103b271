/*
 * Holds the data for one flow course card.
 */
package com.edu.lkk.home.item

/**
 * index is mutable and is read by HomeCourseFlowItem to choose left or right column padding.
 */
open class HomeCourseFlowModel(
    val applyNumDesc: String? = "",
    val courseCover: String? = "",
    val courseType: Int? = 0,
    val goodsCode: Long? = 0L,
    val goodsId: Long? = 0L,
    val goodsName: String? = "",
    val isPackage: Int? = 0,
    val orgId: Long? = 0L,
    val salesPrice: Double? = 0.0,
    var index: Int = 0
){
    // Cover scaled down by the OSS image processing parameters
    val thumbCover: String
        get() = "$courseCover?x-oss-process=image/resize,l_400"
}
