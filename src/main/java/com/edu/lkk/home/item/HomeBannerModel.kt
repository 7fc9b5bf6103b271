package com.edu.lkk.home.item

/**
 * 首页 Banner 数据
 */
data class HomeBannerModel(
    val list: List<BannerModel>
)
