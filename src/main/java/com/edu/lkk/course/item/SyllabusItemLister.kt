/*
 * Single-method callback for a clicked syllabus row; being a fun interface, it accepts a lambda.
 */
package com.edu.lkk.course.item

import android.view.View

fun interface SyllabusItemLister {
    fun onSyllabusItemClick(item: View?, index: Int, data: SyllabusWithLevelModel)
}
