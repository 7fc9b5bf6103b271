/*
 * Describes a lower-level category and is Serializable so it can be serialized.
 */
package com.edu.lkk.home.model

import java.io.Serializable

data class CategoryX(
    var categoryId: Int=0,
    var categoryName: String="",
    var categoryLevel: Int =0
):Serializable
