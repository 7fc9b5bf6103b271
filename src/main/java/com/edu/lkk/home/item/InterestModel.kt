/*
 * Holds one interest category with equality over all three fields, so list lookups such as
 * contains match by content rather than by instance.
 */
package com.edu.lkk.home.item

class InterestModel(
    var categoryId: Int = 0,
    var categoryName: String = "",
    var categoryLevel: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InterestModel

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (categoryLevel != other.categoryLevel) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares with the 31 multiplier, so equal models
        // always get equal hash codes.
        var result = categoryId
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryLevel
        return result
    }
}
