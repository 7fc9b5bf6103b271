/*
 * Forwards page and size straight to the home repository's boutique-course query.
 */
package com.edu.lkk.home.viewModel

internal class BoutiqueCourseQuery(private val model: HomeViewModel) {
    suspend operator fun invoke(page: Int, size: Int) = model.homeRepository.queryBoutiqueCourse(page, size)

}
