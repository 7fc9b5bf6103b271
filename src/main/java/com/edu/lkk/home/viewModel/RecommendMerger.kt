/*
 * Appends a recommendation block to an existing page list and publishes the combined list through
 * HomeViewModel.replacePage.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.HomeCourseFlowModel
import com.edu.lkk.home.item.HomeRecommendTitleModel

internal class RecommendMerger(private val model: HomeViewModel, private val datas: List<Any>) :
    (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The additions go into a copy, so the captured datas list is left as it was.
        val temp = datas.toMutableList()
        val content = ArrayList<Any?>()
        content.addAll(it.filterIsInstance<HomeCourseFlowModel>())
        // The title and items are added only if the input holds a HomeCourseFlowModel; otherwise
        // the page is republished unchanged.
        if (content.isNotEmpty()) {
            temp.add(HomeRecommendTitleModel("精品推荐", 0, 0, 15))
            // Each index is a position in the whole input list, so for [X, C1, C2], C1 gets 1 and
            // C2 gets 2.
            it.forEachIndexed { index, any ->
                if (any is HomeCourseFlowModel) any.index = index
            }
            val suffix = it
            // Appends the whole input list, including entries that are not course models.
            temp.addAll(suffix)
        }
        model.replacePage(temp)
    }
}
