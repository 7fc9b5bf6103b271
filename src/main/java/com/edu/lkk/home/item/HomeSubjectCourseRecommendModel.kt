package com.edu.lkk.home.item

/**
 * A course of an interest tab's "推荐课程" list; index and needShowLine shape its card row.
 */
class HomeSubjectCourseRecommendModel(
    val goodsId: Long? = 0L,
    val isFree: Int? = 0,
    val isPackage: Int? = 0,
    val salesPrice: Double? = 0.0,
    val courseCover: String? = "",
    val goodsName: String? = "",
    val applyNumDesc: String? = "",
    var index: Int = 0,
    var needShowLine: Boolean = true
)
