/*
 * Holds the shop cards shown in the horizontal recommendation row.
 */
package com.edu.lkk.home.item

class HomeShopRecommendModel(
    val shopList:List<ShopCardModel>
)
