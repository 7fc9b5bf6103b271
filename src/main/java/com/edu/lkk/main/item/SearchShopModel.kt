/*
 * Shop search result fields; orgId identifies the shop page to open.
 */
package com.edu.lkk.main.item

data class SearchShopModel(
    val describe: String = "",
    val level: Int = 0,
    val logo: String = "",
    val name: String = "",
    val orgId: Int = 0,
)
