/*
 * Holds a category together with its list of lower-level categories.
 */
package com.edu.lkk.home.model

data class Category(
    var lowLevelCategoryList: List<CategoryX> = listOf(),
    var categoryId: Int = 0,
    var categoryName: String = "",
    var categoryLevel: Int = 0
)
