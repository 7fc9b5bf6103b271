/*
 * Shop card data; as a data class, instances compare by their four fields.
 */
package com.edu.lkk.home.item

data class ShopCardModel(
    val describe: String? = "",
    val id: Long? = 0L,
    val logo: String? = "",
    val name: String? = ""
)
