/*
 * An empty view model whose initData only reports completion via complete().
 */
package com.edu.lkk.course.viewModel

import com.tz.tzbaselib.TzViewModel

class CourseStudyCatalogueViewModel: TzViewModel() {

    fun initData() {
        complete()
    }
}
