/*
 * Holds one menu category, its level, and its child categories for nesting.
 */
package com.edu.lkk.main.item

data class SearchMenuModel(
    val categoryId: Long? = 0,
    val categoryLevel: Int? = 0,
    val categoryName: String? = "IT互联网",
    val lowLevelCategoryList: MutableList<SearchMenuModel>? = arrayListOf(),
    var isSelect: Boolean = false,
)
