/*
 * Applies a newly loaded course list to the page whose category id matches the selected label's
 * group id. It hides loading first, then numbers the courses and sets their divider flags. Finally
 * it emits the page's contents, keeping only the label and title headers and appending the new
 * list.
 */
package com.edu.lkk.home.viewModel

import androidx.lifecycle.viewModelScope

import com.edu.lkk.home.item.HomePageModel
import com.edu.lkk.home.item.HomeRecommendTitleModel
import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel
import com.edu.lkk.home.item.HomeSubjectLabelModel
import com.edu.lkk.home.item.SubjectLabelModel

import kotlinx.coroutines.launch

internal class SelectCategoriesHandler(
        private val model: HomeViewModel,
        private val category: SubjectLabelModel) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        model.hideLoading()
        // firstOrNull yields null if no page matches the label's group id; the safe calls skip
        // that case and a null list.
        model.itemContents.value?.firstOrNull {
            if (it is HomePageModel && it.categoryId == category.groupId)
                true
            else
                false
        }?.let {
            it.let { homePage ->
                list.forEachIndexed { index, any ->
                    if (any is HomeSubjectCourseRecommendModel) {
                        any.index = index
                        // The final entry, if it is a course, hides its divider: with four items,
                        // index 3 gets false because 4 == 3 + 1.
                        any.needShowLine = list.size != index + 1
                    }
                }
                if (homePage is HomePageModel) {
                    // emit suspends, so it runs on viewModelScope and is cancelled along with the
                    // view model.
                    model.viewModelScope.launch {
                        // Keep the label and title headers, replace the course entries
                        homePage.contents.emit(
                                homePage.contents.value.filter { it is HomeSubjectLabelModel || it is HomeRecommendTitleModel }
                                        .toMutableList().apply {
                                            addAll(list)
                                        }
                        )
                    }
                }
            }
        }
    }
}
