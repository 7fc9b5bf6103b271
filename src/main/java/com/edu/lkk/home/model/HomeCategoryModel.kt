/*
 * Holds a home category's nullable id and name, with default values.
 */
package com.edu.lkk.home.model

data class HomeCategoryModel (
    val categoryId:Long?=0,
    val categoryName: String?=""
)
