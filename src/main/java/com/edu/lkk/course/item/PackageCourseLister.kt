/*
 * As a fun interface, a lambda can serve as the click listener.
 */
package com.edu.lkk.course.item

import android.view.View
import com.edu.lkk.home.item.HomeCourseModel

fun interface PackageCourseLister {
    fun onPackageItemClick(item: View, index: Int, data: HomeCourseModel)
}
