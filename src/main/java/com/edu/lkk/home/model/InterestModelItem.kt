/*
 * Holds one category's id, name, level, nullable icon and lower-level Category list; every field
 * has a default.
 */
package com.edu.lkk.home.model

data class InterestModelItem(
    var lowLevelCategoryList: List<Category> = listOf(),
    var icon: String? = "",
    var categoryId: Int = 0,
    var categoryName: String = "",
    var categoryLevel: Int = 0
)
