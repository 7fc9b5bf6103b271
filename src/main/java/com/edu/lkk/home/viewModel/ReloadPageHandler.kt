/*
 * Rebuilds one category page from a loaded item list and passes it to replacePage. The page is a
 * label header stamped with the category id, then a recommended-courses title, then the items with
 * course positions and dividers set.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.HomeRecommendTitleModel
import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel
import com.edu.lkk.home.item.HomeSubjectLabelModel
import com.edu.lkk.home.item.SubjectLabelModel
import com.tz.tzbaselib.item.NoMoreModel

internal class ReloadPageHandler(
        private val model: HomeViewModel,
        private val index: Int,
        private val categories: List<SubjectLabelModel>,
        private val categoryId: Long) : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        val result = ArrayList<Any>()
        categories.forEach { t -> t.groupId = categoryId }
        result.add(HomeSubjectLabelModel(categories.toMutableList()))
        result.add(
                HomeRecommendTitleModel(
                        "推荐课程",
                        0,
                        14,
                        0
                )
        )
        // For example, with five items ending in NoMoreModel, the course at index 3 gets no
        // divider because 5 == 3 + 2.
        val hasNoMore: Boolean = it.lastOrNull() is NoMoreModel
        it.forEachIndexed { index, any ->
            if (any is HomeSubjectCourseRecommendModel) {
                // This index is the position in the loaded list, not in the page. It shadows the
                // page index and leaves out the two headers.
                any.index = index
                // The last course before the no-more footer hides its divider line
                any.needShowLine = if (hasNoMore) it.size != index + 2 else true
            }
        }
        result.addAll(it)
        model.replacePage(result, index)
    }
}
