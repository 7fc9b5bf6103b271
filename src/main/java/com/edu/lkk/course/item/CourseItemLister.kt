/*
 * Single-method callback for a clicked row, passing its view, index and DetailCatalogueModel.
 */
package com.edu.lkk.course.item

import android.view.View

fun interface CourseItemLister {
    fun onCourseItemClick(item: View, index: Int, data: DetailCatalogueModel)
}
