/*
 * Carries one label and the group it belongs to. Equality and hashing ignore groupId, so the same
 * category under any group counts as equal, and equals and hashCode stay consistent.
 */
package com.edu.lkk.home.item

class SubjectLabelModel(
    var groupId: Long? =0,
    val categoryId:Long? =0,
    val categoryLevel: Int? =0,
    val categoryName: String?=""
){
    override fun equals(other: Any?): Boolean {
        return if (other is SubjectLabelModel){
            categoryId==other.categoryId&&
                    categoryLevel==other.categoryLevel&&
                    categoryName == other.categoryName
        }else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        // A null level adds 0, the same as a level of 0.
        result = 31 * result + (categoryLevel ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        return result
    }
}
