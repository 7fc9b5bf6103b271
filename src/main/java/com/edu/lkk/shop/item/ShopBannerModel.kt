/*
 * Wraps the banner entries; an empty list makes ShopBannerItemItem hide the banner.
 */
package com.edu.lkk.shop.item

data class ShopBannerModel(
    val list: List<ShopBannerItemModel>
)
