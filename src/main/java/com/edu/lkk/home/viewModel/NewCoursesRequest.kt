/*
 * Suspending callable returning whatever list HomeViewModel.getNewCourse yields for new courses.
 */
package com.edu.lkk.home.viewModel

import com.tz.tzbaselib.impl.NetworkManage

internal class NewCoursesRequest(private val model: HomeViewModel) {
    suspend operator fun invoke(manage: NetworkManage): List<Any> {
        return model.getNewCourse()
    }
}
