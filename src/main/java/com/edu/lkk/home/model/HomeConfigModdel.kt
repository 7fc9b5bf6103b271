/*
 * Carries the home page's module switches as nullable integers, each defaulting to 0.
 */
package com.edu.lkk.home.model

data class HomeConfigModdel(
    val choicenessGoodsSwitch: Int? = 0, // 精选商品开关
    val informationSwitch: Int? = 0, // 资讯开关
    val newGoodsSwitch: Int? = 0, // 新商品开关
    val shopSwitch: Int? = 0, // 旺铺开关
    val vajraDistrictSwitch: Int? = 0// 金刚区开关
)
