/*
 * Same fields as ShopCardModel, but a plain class, so equality is by reference.
 */
package com.edu.lkk.home.item

class ShopRecommendModel(
    val describe: String? = "",
    val id: Long? = 0L,
    val logo: String? = "",
    val name: String? = ""
)
