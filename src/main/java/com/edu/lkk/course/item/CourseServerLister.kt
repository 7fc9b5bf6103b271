/*
 * Single-method callback for a clicked row, passing its view, index and DetailServerTitleModel.
 */
package com.edu.lkk.course.item

import android.view.View

fun interface CourseServerLister {
    fun onServerItemClick(item: View, index: Int, data: DetailServerTitleModel)
}
