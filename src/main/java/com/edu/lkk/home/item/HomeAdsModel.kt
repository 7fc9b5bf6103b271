package com.edu.lkk.home.item

/**
 * 首页 广告数据
 */
data class HomeAdsModel(
    var capsuleName: String? = "",
    var capsulesNumber: Int? = 0,
    var createName: String? = "",
    var createTime: Long? = 0,
    var createUid: Int? = 0,
    var detailList: List<HomeAdsDetail>? = emptyList(),
    var disabled: Int? = 0,
    var endTime: Long? = 0,
    var id: Int? = 0,
    var startTime: Long? = 0,
    var terminalType: Int? = 0
)
