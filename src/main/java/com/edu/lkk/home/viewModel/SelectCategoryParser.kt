/*
 * Gson-parses one JSON string into a HomeSubjectCourseRecommendModel, and a null parse becomes an
 * empty string, so callers never get null.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object SelectCategoryParser : Function1<String, Any> {
    override operator fun invoke(it: String): Any {
        val type = object : TypeToken<HomeSubjectCourseRecommendModel>() {}.type
        return Gson().fromJson<HomeSubjectCourseRecommendModel>(it, type) ?: ""
    }
}
