package com.edu.lkk.home.item

/**
 * Heading of an interest group: a level 1 category with its icon.
 */
class InterestTitleModel(
    val icon: String?,
    val categoryId: Int,
    val name: String,
    val categoryLevel: Int
)
